package com.applovin.impl.adview

object AdShowErrors {
    // An adapter's failed show: the message goes to the show listener as a video error.
    @JvmStatic
    fun report(message: String, listener: com.tradplus.ads.base.adapter.reward.TPRewardAdapter.ShowListener) =
        listener.onAdVideoError(com.tradplus.ads.base.common.TPError(message))
}
