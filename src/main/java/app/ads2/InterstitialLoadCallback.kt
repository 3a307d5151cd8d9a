/*
 * Handles the result of loading an interstitial ad. On success it stores the ad on its wrapper,
 * marks the wrapper as mediated when the adapter class name starts with a fixed prefix, sends paid
 * events to the wrapper's revenue reporting and passes true to the callback. On failure it logs
 * the error code and message and passes false.
 */
package app.ads2

import com.facebook.appevents.i_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ads.EnqueueAdCallback

class InterstitialLoadCallback(
    val wrapper: InterstitialAdWrapper,
    val callback: EnqueueAdCallback
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        AdWrapper.log(i_2.f("", ""))
        wrapper.interstitialAd = ad
        val resp = ad.responseInfo
        val source = resp.mediationAdapterClassName
        // The prefix match ignores case. A null or non-matching adapter name leaves isMediated as
        // it already was.
        if (source != null && source.startsWith(i_2.f("", ""), true)) {
            wrapper.isMediated = true
        }
        ad.setOnPaidEventListener { value ->
            wrapper.onPaidEvent(value, ad.responseInfo.loadedAdapterResponseInfo)
        }
        callback.invoke(true)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdWrapper.log(i_2.f("", "") + error.code + i_2.f("", "") + error.message)
        callback.invoke(false)
    }
}
