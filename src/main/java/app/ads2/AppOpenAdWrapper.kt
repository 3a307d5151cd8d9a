package app.ads2

import app.ads.AdConfig
import app.ads.AdRequest
import app.ads.EnqueueAdCallback
import app.session.AppState
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdWrapper(config: AdConfig, session: AdRequest) : AdWrapper(config, session) {
    var appOpenAd: AppOpenAd? = null

    override fun load(callback: EnqueueAdCallback) =
        AppOpenAd.load(AppState.app, session.adUnitId, com.google.android.gms.ads.AdRequest.Builder().build(), AppOpenLoadCallback(this, callback))
}
