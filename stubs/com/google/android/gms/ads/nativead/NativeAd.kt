// Stand-in for Google Mobile Ads' native ad and its view: a blank ad; the view records its impression.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.BlankAd

class NativeAd(adUnitId: String) : BlankAd(adUnitId) {
    fun destroy() = setOnPaidEventListener(null)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}

class NativeAdView(context: Context) : FrameLayout(context) {
    fun setNativeAd(ad: NativeAd) = ad.recordImpression()
}
