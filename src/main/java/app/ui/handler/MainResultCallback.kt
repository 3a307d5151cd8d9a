/*
 * Handles an activity result by the kind code given at construction, ignoring the result value.
 * Kinds 0 and 1 log an event only when notification permission is now held. Any other kind checks
 * storage permission and, if it is held, resumes navigation to activity.pendingFeature.
 */
package app.ui.handler

import androidx.activity.result.ActivityResultCallback
import app.analytics2.AnalyticsLogger
import app.session.AppState
import app.settings.FlagStore
import app.settings.Prefs
import p6.ResourceHelper
import com.manager.aura.view.MainActivity

class MainResultCallback(val activity: MainActivity, val kind: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                if (ResourceHelper.hasNotificationPermission(activity)) {
                    AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                }
                return
            }
            1 -> {
                // Cleared before the permission check, so it resets even when permission was
                // denied.
                AppState.externalActivityOpen = false
                if (ResourceHelper.hasNotificationPermission(activity)) {
                    AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                }
                return
            }
            2 -> {
                // Stored under the first key of Prefs.properties before the check, so false is
                // written whether or not storage access was granted.
                FlagStore.putFlag(Prefs.properties[0], false)
                if (ResourceHelper.hasStoragePermission(activity)) {
                    activity.navigateToScan(activity.pendingFeature)
                }
                return
            }
            else -> {
                AppState.externalActivityOpen = false
                if (ResourceHelper.hasStoragePermission(activity)) {
                    activity.navigateToScan(activity.pendingFeature)
                }
                return
            }
        }
    }
}
