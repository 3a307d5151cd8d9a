/*
 * Forwards full-screen ad events to the wrapper that owns the ad. Shows and clicks go to the
 * wrapper's reporting. Dismissal and failure to show both resume the app by running onDone on the
 * main thread. The type decides which wrapper subclass the owner is cast to, so the owner must
 * match the type.
 */
package app.ads2

import xe.BaseActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    val owner: AdWrapper,
    val activity: BaseActivity,
    val onDone: () -> Any?,
    // 0: owner is an app-open ad, otherwise an interstitial
    val type: Int
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        when (type) {
            0 -> (owner as AppOpenAdWrapper).onAdShown()
            else -> (owner as InterstitialAdWrapper).onAdShown()
        }
    }

    override fun onAdDismissedFullScreenContent() {
        AdWrapper.continueAfterAd(activity = activity, onDone = onDone)
    }

    /**
     * A failed show also runs onDone, so the flow after the ad goes on as it does after a
     * dismissal.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AdWrapper.continueAfterAd(activity = activity, onDone = onDone)
    }

    override fun onAdClicked() {
        when (type) {
            0 -> (owner as AppOpenAdWrapper).onAdClicked()
            else -> (owner as InterstitialAdWrapper).onAdClicked()
        }
    }
}
