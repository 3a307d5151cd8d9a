// Stand-in for Google Mobile Ads' interstitial ad: loads at once as a blank ad (see MobileAds.kt).
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

class InterstitialAd(adUnitId: String) : FullScreenAd(adUnitId) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            callback.onAdLoaded(InterstitialAd(adUnitId))
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
