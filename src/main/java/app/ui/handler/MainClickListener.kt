/*
 * Dispatches a click by the kind code fixed at construction, ignoring the clicked view. Kind 0
 * opens SetActivity from the hosting MainActivity; every other kind starts a junk scan and then
 * logs an analytics event.
 */
package app.ui.handler

import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsLogger
import com.manager.aura.view.MainActivity
import com.manager.aura.view.SetActivity

class MainClickListener(val activity: MainActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The intent's context comes from activity.activity(), while the launch itself
                // goes through MainActivity.
                activity.startActivity(Intent(activity.activity(), SetActivity::class.java))
                return
            }
            1 -> {
                activity.startJunkScan()
                AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                return
            }
            else -> {
                activity.startJunkScan()
                AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                return
            }
        }
    }
}
