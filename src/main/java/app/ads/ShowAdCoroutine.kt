/*
 * Shows the next queued full-screen ad, then refills the queue. showAdCoroutine calls onFinished
 * and returns early when the debug flag is set, the queue is empty, canShow refuses or no ad can
 * be taken. Otherwise it removes the head ad and may show a one-second preparing dialog. It then
 * hands the ad to its SDK together with a callback object that carries onFinished. Whatever branch
 * the ad takes, the function then resets pendingAction, starts a new load and logs the placement.
 * ShowAdCoroutine wraps the function as a suspend lambda on a CoroutineScope.
 */
package app.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import app.ads2.AppOpenAdWrapper
import app.ads2.FullScreenCallback
import app.ads2.InterstitialAdWrapper
import app.ads2.TpInterstitialWrapper
import app.ads2.showInterstitialDelayed
import app.ads2.showTpInterstitialDelayed
import app.analytics2.AnalyticsLogger
import app.cache.DiskCacheStore
import app.callbacks.CallbackAdapter
import app.dialogs.DialogBuilder
import app.session.AppState
import app.settings.Prefs
import xe.BaseActivity
import p6.ResourceHelper
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.manager.aura.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showAdCoroutine(
    onFinished: () -> Unit,
    adQueue: DiskCacheStore,
    canShow: () -> Boolean,
    activity: BaseActivity,
    placement: String
) {
    // Each early exit still calls onFinished, so the caller's flow goes on without an ad.
    if (Prefs.debugFlag) {
        onFinished()
        return
    }

    // No ads in queue
    if ((adQueue.files as List<*>).isEmpty()) {
        onFinished()
        return
    }

    // Cannot show
    if (!canShow()) {
        onFinished()
        return
    }

    // Get next ad
    val ad = if ((adQueue.files as List<*>).isEmpty()) null else (adQueue.files as MutableList<*>).removeAt(0)
    if (ad == null) {
        onFinished()
        return
    }

    // Show the preparing dialog for a second unless the queue is in direct mode
    if (!(AdPlacement.DIRECT === adQueue.config)) {
        // Inflated with the decor view as parent only for layout params; false keeps it unattached
        // so the dialog can own it.
        val dialogView = LayoutInflater.from(activity)
            .inflate(
                R.layout.dialog_preparing_ad,
                activity.window.decorView as ViewGroup,
                false
            ) as LinearLayoutCompat

        val dialog = DialogBuilder(activity)
        dialog.params.view = dialogView
        dialog.params.cancelable = false

        dialog.create().apply {
            setCanceledOnTouchOutside(false)
            window?.decorView?.background = null
            // Dialog width is the app's display width less dpToPx(activity, 70), truncated to Int,
            // with height wrapping the content.
            window?.setLayout(
                (AppState.getApp().resources.displayMetrics.widthPixels -
                        ResourceHelper.dpToPx(activity, 70)).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            show()
            // delay suspends rather than blocks, so the dialog stays up for 1000 ms and is
            // dismissed before the ad is shown.
            delay(1000L)
            dismiss()
        }
    }


    when (ad) {
        is AppOpenAdWrapper -> {
            val appOpenAd = ad.appOpenAd

            if (appOpenAd == null) {
                onFinished()
            } else {
                // The callback is set before show so that FullScreenCallback, with type 0, is
                // attached for this ad's full-screen events.
                appOpenAd.setFullScreenContentCallback(
                    FullScreenCallback(ad, activity, onFinished, 0)
                )

                appOpenAd.show(activity)
            }
        }


        is InterstitialAdWrapper -> {
            val interstitialAd = ad.interstitialAd
            if (interstitialAd == null) {
                onFinished()
            } else {
                interstitialAd.setFullScreenContentCallback(
                    FullScreenCallback(ad, activity, onFinished, 1)
                )

                // The delayed path runs only when the ad defers its show, App.isInBlockList() is
                // true and AppState.scale is above zero. It is launched in lifecycleScope, so it
                // is cancelled if the activity is destroyed.
                if (ad.deferShow && run { AppState.getApp(); App.isInBlockList() } && AppState.scale > 0.0) {
                    activity.lifecycleScope.launch {
                        showInterstitialDelayed(activity, ad)
                    }
                } else {
                    ad.interstitialAd?.show(activity)
                }
            }
        }

        is TpInterstitialWrapper -> {
            val tpInterstitial = ad.tpInterstitial
            if (tpInterstitial == null) {
                onFinished()
            } else if (!tpInterstitial.isReady) {
                onFinished()
            } else {
                ad.tpInterstitial?.setAdListener(CallbackAdapter(12, ad, activity, onFinished))

                if (ad.deferShow && run { AppState.getApp(); App.isInBlockList() } && AppState.scale > 0.0) {
                    activity.lifecycleScope.launch {
                        showTpInterstitialDelayed(activity, ad)
                    }
                } else {
                    ad.tpInterstitial?.showAd(activity, null)
                }
            }
        }

        else -> {
            // Any other wrapper type has already been removed from the queue and simply finishes.
            onFinished()
        }
    }

    // This runs after every branch, even one that already called onFinished. With the no-op
    // AFTER_SHOW, a successful refill notifies no waiting screen.
    adQueue.pendingAction = BooleanCallback.AFTER_SHOW
    adQueue.startLoad()

    AnalyticsLogger.logEventWithParams(
        i_2.f("", ""),
        mapOf(i_2.f("", "") to placement)
    )
}

/**
 * Suspend-lambda form of showAdCoroutine; canShow's Any result counts as allowed only when it
 * equals true.
 */
class ShowAdCoroutine(
    private val onFinished: () -> Unit,
    private val adQueue: DiskCacheStore,
    private val canShow: () -> Any,
    private val activity: BaseActivity,
    private val placement: String,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showAdCoroutine(onFinished, adQueue, { canShow() == true }, activity, placement)
}
