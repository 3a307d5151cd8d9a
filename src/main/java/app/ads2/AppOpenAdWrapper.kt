/*
 * Wraps an app-open ad unit. load requests an AppOpenAd for this wrapper's unit id with the
 * application context and hands this wrapper and the queue callback to AppOpenLoadCallback.
 */
package app.ads2

import app.ads.AdPlacement
import app.ads.AdRequest
import app.ads.EnqueueAdCallback
import app.session.AppState
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdWrapper(slot: AdPlacement, request: AdRequest) : AdWrapper(slot, request) {
    /**
     * Stays null until something outside this class sets it.
     */
    var appOpenAd: AppOpenAd? = null

    override fun load(callback: EnqueueAdCallback) =
        AppOpenAd.load(AppState.app, request.adUnitId, com.google.android.gms.ads.AdRequest.Builder().build(), AppOpenLoadCallback(this, callback))
}
