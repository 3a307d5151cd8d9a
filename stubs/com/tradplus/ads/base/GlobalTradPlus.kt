// Stand-in for TradPlus's global state: the activity an adapter shows its ad in (kept by TradPlusSdk.initSdk).
package com.tradplus.ads.base

import android.app.Activity

class GlobalTradPlus private constructor() {
    var activity: Activity? = null

    companion object {
        private val instance = GlobalTradPlus()

        @JvmStatic
        fun getInstance() = instance
    }
}
