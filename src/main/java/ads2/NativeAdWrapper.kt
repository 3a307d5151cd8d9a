/*
 * Wraps one native ad unit from a slot's queue. load asks the Google Mobile Ads AdLoader for a
 * native ad and registers AdEventForwarder, built with kind 6, as its native-ad listener.
 * attachLayout shows whatever ad nativeAd holds, and destroy releases that ad.
 */
package ads2

import android.content.Context
import android.widget.FrameLayout
import app.ads.AdPlacement
import app.ads.AdRequest
import app.ads.EnqueueAdCallback
import app.ads2.AdWrapper
import app.media2.AdEventForwarder
import app.session.AppState
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdWrapper(slot: AdPlacement, request: AdRequest) : AdWrapper(slot, request) {
    /**
     * Null until set from outside after a load, and null again after destroy; while it is null,
     * attachLayout leaves the container untouched.
     */
    var nativeAd: NativeAd? = null

    /**
     * Uses the application context from AppState and the unit id from this wrapper's AdRequest,
     * and passes both this wrapper and the queue callback to the listener.
     */
    override fun load(callback: EnqueueAdCallback) =
        AdLoader.Builder(AppState.app, request.adUnitId).forNativeAd(AdEventForwarder(6, this, callback)).build()
            .loadAd(com.google.android.gms.ads.AdRequest.Builder().build())

    override fun attachLayout(context: Context, container: FrameLayout) {
        val ad = nativeAd ?: return
        // Clears the container first, so repeated calls leave one ad view in it rather than a
        // stack of them.
        container.removeAllViews()
        container.addView(NativeAdView(context).apply { setNativeAd(ad) })
    }

    override fun destroy() {
        nativeAd?.destroy()
        // Cleared after destroy so a later attachLayout cannot show a destroyed ad.
        nativeAd = null
    }
}
