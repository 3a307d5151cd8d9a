/*
 * Handles the result of loading an app-open ad. On success it stores the ad on its wrapper, sends
 * paid events to the wrapper's revenue reporting and passes true to the callback. On failure it
 * logs the error and passes false.
 */
package app.ads2

import com.facebook.appevents.i_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import app.ads.EnqueueAdCallback

class AppOpenLoadCallback(
    val wrapper: AppOpenAdWrapper,
    val callback: EnqueueAdCallback
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        AdWrapper.log(i_2.f("", ""))
        wrapper.appOpenAd = ad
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
