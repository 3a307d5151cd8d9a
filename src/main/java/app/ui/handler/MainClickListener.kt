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
                val whichCallback = MainActivity.DEFAULT_FLAG
                activity.startActivity(Intent(activity.context(), SetActivity::class.java))
                return
            }
            1 -> {
                val whichCallback = MainActivity.DEFAULT_FLAG
                activity.startJunkScan()
                AnalyticsLogger.firebaseAnalytics
                AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                return
            }
            else -> {
                val whichCallback = MainActivity.DEFAULT_FLAG
                activity.startJunkScan()
                AnalyticsLogger.firebaseAnalytics
                AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                return
            }
        }
    }
}
