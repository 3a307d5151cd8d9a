package app.ads2

import app.ads.AdConfig
import app.ads.AdRequest
import app.ads.EnqueueAdCallback
import app.session.AppState
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdWrapper(config: AdConfig, session: AdRequest) : AdWrapper(config, session) {
    var interstitialAd: InterstitialAd? = null
    var isMediated = false

    // A mediated interstitial is shown after FbLoadingWatchActivity's countdown (showInterstitialDelayed).
    val deferShow get() = isMediated

    override fun load(callback: EnqueueAdCallback) =
        InterstitialAd.load(AppState.app, session.adUnitId, com.google.android.gms.ads.AdRequest.Builder().build(), InterstitialLoadCallback(this, callback))
}
