package com.applovin.impl.adview

object u_2 {
    @JvmStatic
    fun l(builder: StringBuilder, value: Any?, end: Char) = strings.BuilderHelper.appendAndClose(builder, value, end)

    // An adapter's failed show: the message goes to the show listener as a video error.
    @JvmStatic
    fun s(message: String, listener: com.tradplus.ads.base.adapter.reward.TPRewardAdapter.ShowListener) =
        listener.onAdVideoError(com.tradplus.ads.base.common.TPError(message))
}
