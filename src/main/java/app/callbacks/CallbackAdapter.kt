package app.callbacks

import app.ads2.AdWrapper
import app.ads2.TpInterstitialWrapper
import xe.BaseActivity
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener

// A shown TradPlus interstitial reports its impression and revenue, and its close runs the caller's continuation.
class CallbackAdapter(
    val kind: Int,
    private val ad: TpInterstitialWrapper,
    private val activity: BaseActivity,
    private val onFinished: () -> Unit,
) : InterstitialAdListener {
    override fun onAdImpression(info: TPAdInfo) {
        ad.onAdShown()
        ad.onRevenueInfo(info)
    }

    override fun onAdClosed(info: TPAdInfo) = AdWrapper.continueAfterAd(activity, onFinished)
}
