package app.ads2

// The third ad format of the queue is the native ad shown inline (DiskCacheStore.showInto).
typealias RewardedAdWrapper = ads2.NativeAdWrapper
