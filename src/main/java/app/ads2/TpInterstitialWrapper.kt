/*
 * Wraps a TradPlus interstitial. load creates the ad, keeps it, registers a listener and starts
 * loading. When the ad loads, the listener records whether the show should be deferred and then
 * reports success to the queue callback.
 */
package app.ads2

import app.ads.AdPlacement
import app.ads.AdRequest
import app.ads.EnqueueAdCallback
import app.session.AppState
import com.facebook.appevents.i_2
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial

class TpInterstitialWrapper(slot: AdPlacement, request: AdRequest) : AdWrapper(slot, request) {
    var tpInterstitial: TPInterstitial? = null
    /**
     * False until a load completes, then recomputed on each load.
     */
    var deferShow = false

    override fun load(callback: EnqueueAdCallback) {
        val ad = TPInterstitial(AppState.app, request.adUnitId)
        // Kept before loading starts, so the instance can be reached while the load runs.
        tpInterstitial = ad
        ad.setAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(info: TPAdInfo) {
                // True when the ad source name starts with the string i_2.f returns, compared
                // ignoring case.
                deferShow = info.adSourceName.startsWith(i_2.f("", ""), true)
                callback.invoke(true)
            }
        })
        ad.loadAd()
    }
}
