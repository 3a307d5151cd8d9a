package app.ads

// The format of an ad unit, by the order DiskCacheStore.fetchEntry picks its wrapper in; code is how Remote Config and the revenue records name it.
enum class AdFormat {
    PRIMARY,
    INTERSTITIAL,
    NATIVE;

    val code: String get() = name
}
