// appcompat's AutoNightModeManager broadcast receiver, merged by R8 under com.facebook.internal.d_2
package com.facebook.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class d_2(owner: Any, kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
