// AppLovin SDK internals under R8's names (c5_2, fc_2 = ad-view listener dispatch, ka_2, la_2 = mediation, sb_2 = fullscreen presenter, v_2); ad SDK, not rebuilt: the calls do nothing
package com.applovin.impl

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.sdk.AppLovinAd

object c5_2 {
    fun b(c: c5_2, view: com.applovin.impl.adview.a_2, activity: Activity, s: String) {}
}

object fc_2 {
    fun H(listener: AppLovinAdViewEventListener, ad: AppLovinAd, view: AppLovinAdView, code: AppLovinAdViewDisplayErrorCode) {}
}

class ka_2

object la_2 {
    fun b(l: la_2, k: ka_2, a: Any?, results: List<*>) {}
}

object sb_2 {
    fun a(s: sb_2, context: Context, observer: AppLovinFullscreenAdViewObserver, parent: ViewGroup) {}
}

object v_2 {
    class b_2

    fun a(v: v_2, b: b_2, first: String, second: String) {}
}
