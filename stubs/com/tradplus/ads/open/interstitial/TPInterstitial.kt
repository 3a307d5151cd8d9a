// Stand-in for TradPlus's interstitial: a load gives a blank ad at once, which shows and closes at once; no network.
package com.tradplus.ads.open.interstitial

import android.app.Activity
import android.content.Context
import com.tradplus.ads.base.bean.TPAdInfo

class TPInterstitial(context: Context, private val adUnitId: String) {
    private var listener: InterstitialAdListener? = null
    var isReady = false
        private set

    fun setAdListener(listener: InterstitialAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        isReady = true
        listener?.onAdLoaded(info())
    }

    fun showAd(activity: Activity, sceneId: String?) {
        if (!isReady) return
        isReady = false
        listener?.onAdImpression(info())
        listener?.onAdClosed(info())
    }

    private fun info() = TPAdInfo(adUnitId, "0", "", "")
}

interface InterstitialAdListener {
    fun onAdLoaded(info: TPAdInfo) {}
    fun onAdImpression(info: TPAdInfo) {}
    fun onAdClosed(info: TPAdInfo) {}
}
