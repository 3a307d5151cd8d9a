package app.ads2

import app.ads.AdConfig
import app.ads.AdRequest
import app.ads.EnqueueAdCallback
import app.session.AppState
import com.facebook.appevents.i_2
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial

class TpInterstitialWrapper(config: AdConfig, session: AdRequest) : AdWrapper(config, session) {
    var tpInterstitial: TPInterstitial? = null
    var deferShow = false

    override fun load(callback: EnqueueAdCallback) {
        val ad = TPInterstitial(AppState.app, session.adUnitId)
        tpInterstitial = ad
        ad.setAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(info: TPAdInfo) {
                deferShow = info.adSourceName.startsWith(i_2.f("", ""), true)
                callback.invoke(true)
            }
        })
        ad.loadAd()
    }
}

// The queue's unit ids that name TradPlus rather than AdMob.
typealias AlternateAppOpenAdWrapper = TpInterstitialWrapper
typealias AlternateRewardedAdWrapper = TpInterstitialWrapper
