package app.ads2

import android.content.Intent
import app.session.AppState
import xe.BaseActivity
import com.manager.aura.view.FbLoadingWatchActivity
import kotlinx.coroutines.delay

// The deferred show: FbLoadingWatchActivity counts down first, then the ad shows over the screen that asked for it.
suspend fun showInterstitialDelayed(activity: BaseActivity, ad: InterstitialAdWrapper) {
    awaitCountdown(activity)
    ad.interstitialAd?.show(activity)
}

suspend fun showTpInterstitialDelayed(activity: BaseActivity, ad: TpInterstitialWrapper) {
    awaitCountdown(activity)
    ad.tpInterstitial?.showAd(activity, null)
}

private suspend fun awaitCountdown(activity: BaseActivity) {
    activity.startActivity(Intent(activity, FbLoadingWatchActivity::class.java))
    delay((AppState.scale * 1000).toLong())
    while (!activity.ready.get()) delay(200L)
}
