/*
 * A click listener whose kind picks the action: 6 calls agree on a StartActivity host, 10 starts
 * cleaning on a ScanResultActivity host, and other kinds throw.
 */
package com.applovin.mediation.nativeAds

import android.view.View

class AdClickListener(val host: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            6 -> (host as com.manager.aura.view.StartActivity).agree()
            10 -> junk.startClean(host as com.manager.aura.view.clean.ScanResultActivity)
            else -> error(kind)
        }
    }
}
