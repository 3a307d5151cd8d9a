// Stand-in for the TradPlus ads SDK's entry point: init succeeds at once and keeps the resumed activity for its adapters; no network.
package com.tradplus.ads.open

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.tradplus.ads.base.GlobalTradPlus

object TradPlusSdk {
    private var initListener: TradPlusInitListener? = null

    @JvmStatic
    fun setTradPlusInitListener(listener: TradPlusInitListener?) {
        initListener = listener
    }

    @JvmStatic
    fun initSdk(context: Context, appId: String) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                GlobalTradPlus.getInstance().activity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                if (GlobalTradPlus.getInstance().activity === activity) GlobalTradPlus.getInstance().activity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Success is reported synchronously, before initSdk returns, whereas TradPlus calls the
        // listener later, once its own asynchronous setup ends.
        initListener?.onInitSuccess()
    }

    fun interface TradPlusInitListener {
        fun onInitSuccess()
    }
}
