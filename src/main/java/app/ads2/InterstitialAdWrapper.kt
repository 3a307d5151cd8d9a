/*
 * Wraps an interstitial ad unit. load requests an InterstitialAd with the application context and
 * hands the result to InterstitialLoadCallback together with this wrapper and the queue callback.
 */
package app.ads2

import app.ads.AdPlacement
import app.ads.AdRequest
import app.ads.EnqueueAdCallback
import app.session.AppState
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdWrapper(slot: AdPlacement, request: AdRequest) : AdWrapper(slot, request) {
    var interstitialAd: InterstitialAd? = null
    /**
     * False by default; deferShow only reads it, so whoever sets it decides whether the show is
     * deferred.
     */
    var isMediated = false

    // A mediated interstitial is shown after FbLoadingWatchActivity's countdown (showInterstitialDelayed).
    val deferShow get() = isMediated

    override fun load(callback: EnqueueAdCallback) =
        InterstitialAd.load(AppState.app, request.adUnitId, com.google.android.gms.ads.AdRequest.Builder().build(), InterstitialLoadCallback(this, callback))
}
