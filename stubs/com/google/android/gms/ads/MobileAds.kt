// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no network; every load gives a blank ad at once, which shows and closes at once.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
        Log.i("MobileAds", "initialized")
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

class AdapterResponseInfo(val adSourceName: String)

class ResponseInfo(val loadedAdapterResponseInfo: AdapterResponseInfo?, val mediationAdapterClassName: String?)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdClicked() {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

// A loaded blank ad: it earns nothing, so an impression reports a paid event of zero.
abstract class BlankAd(val adUnitId: String) {
    val responseInfo = ResponseInfo(AdapterResponseInfo(""), null)
    private var paidListener: OnPaidEventListener? = null

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidListener = listener
    }

    fun recordImpression() {
        Log.i("MobileAds", "impression $adUnitId")
        paidListener?.onPaidEvent(AdValue(0, "USD"))
    }
}

abstract class FullScreenAd(adUnitId: String) : BlankAd(adUnitId) {
    private var callback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }

    /**
     * The callbacks run synchronously in this order before show returns; Google Mobile Ads calls
     * them later, as the ad's activity opens and closes.
     */
    fun show(activity: Activity) {
        callback?.onAdShowedFullScreenContent()
        recordImpression()
        callback?.onAdDismissedFullScreenContent()
    }
}

class AdLoader private constructor(private val adUnitId: String, private val listener: NativeAd.OnNativeAdLoadedListener?) {
    /**
     * The request is ignored and the listener runs before loadAd returns, unlike the real
     * asynchronous load.
     */
    fun loadAd(request: AdRequest) {
        listener?.onNativeAdLoaded(NativeAd(adUnitId))
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }

        fun build() = AdLoader(adUnitId, listener)
    }
}
