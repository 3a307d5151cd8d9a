/*
 * Callbacks of LoadingActivity, one for each kind. Kind 0 sets the progress bar to an Int
 * argument, and LoadingPrepareTask feeds it 1 to 99. Kind 1 leaves the loading screen for the
 * screen of the chosen feature. Kind 2 starts both ad loads and the consent flow. Any other kind
 * sets from a Boolean argument whether the bar is indeterminate. Extending Lambda and Function1
 * lets an instance be passed wherever a one-argument function is expected.
 */
package app.ui.handler

import android.content.Intent
import com.manager.aura.basic.PermissionActivity
import com.manager.aura.view.CommonScanActivity
import com.manager.aura.view.LoadingActivity
import com.manager.aura.view.MainActivity
import com.manager.aura.view.speaker.SpeakerCleanerActivity
import app.ads.AdManager
import app.analytics2.AnalyticsLogger
import app.feature.AntivirusFeature
import app.feature.AppManagerFeature
import app.feature.BatteryInfoFeature
import app.feature.BigFileCleanerFeature
import app.feature.UsageAccessDestination
import app.feature.Feature
import app.feature.JunkCleanerFeature
import app.feature.NetworkTrafficFeature
import app.feature.SpeakerCleanerFeature
import p6.ResourceHelper
import kotlin.jvm.internal.Lambda

// kind selects which LoadingActivity callback this instance serves
class LoadingStateHandler(val activity: LoadingActivity, val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 gets anything but an Int.
                val progress = arg as Int
                activity.loadingBinding.progressBar.progress = progress
                return
            }
            1 -> {
                // A null or unrecognised feature falls through to MainActivity without an extra.
                val feature = activity.appScanType.value as Feature?
                if (feature == AntivirusFeature || feature == BigFileCleanerFeature || feature == JunkCleanerFeature) {
                    val intent = Intent(activity.activity(), MainActivity::class.java)
                    intent.putExtra(
                        com.facebook.appevents.i_2.f("", ""),
                        activity.appScanType.value as Feature
                    )
                    activity.startActivity(intent)
                    activity.finish()
                } else if (feature == AppManagerFeature) {
                    val intent = Intent(activity.activity(), CommonScanActivity::class.java)
                    intent.putExtra(com.facebook.appevents.i_2.f("", ""), AppManagerFeature)
                    activity.startActivity(intent)
                    activity.finish()
                } else if (feature == BatteryInfoFeature) {
                    val intent = Intent(activity.activity(), CommonScanActivity::class.java)
                    intent.putExtra(com.facebook.appevents.i_2.f("", ""), BatteryInfoFeature)
                    activity.startActivity(intent)
                    activity.finish()
                } else if (feature == NetworkTrafficFeature) {
                    // Traffic needs usage access. With it, CommonScanActivity opens directly;
                    // without it, PermissionActivity is started with UsageAccessDestination and
                    // the feature, each keyed by its base class name.
                    if (ResourceHelper.hasUsageAccess(activity)) {
                        val intent = Intent(activity.activity(), CommonScanActivity::class.java)
                        intent.putExtra(com.facebook.appevents.i_2.f("", ""), NetworkTrafficFeature)
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity.activity(), PermissionActivity::class.java)
                        intent.putExtra(app.feature.Destination::class.java.name, UsageAccessDestination)
                        intent.putExtra(Feature::class.java.name, NetworkTrafficFeature)
                        activity.startActivity(intent)
                    }
                    // Both branches finish the loading screen, so back does not return to it.
                    activity.finish()
                } else if (feature == SpeakerCleanerFeature) {
                    activity.startActivity(
                        Intent(
                            activity.activity(),
                            SpeakerCleanerActivity::class.java
                        )
                    )
                    activity.finish()
                } else {
                    // Every branch starts exactly one screen and then finishes the loading screen.
                    activity.startActivity(Intent(activity.activity(), MainActivity::class.java))
                    activity.finish()
                }
                return
            }
            2 -> {
                // Both ad loads start before the consent flow, and the interstitial's eventName is
                // logged as its load begins.
                AdManager.primary.startLoad()
                AdManager.interstitial.startLoad()
                AnalyticsLogger.logTrackedEvent(AdManager.interstitial.eventName)
                activity.startConsentFlow()
                return
            }
            else -> {
                // A non-Boolean argument makes this cast throw.
                val indeterminate = arg as Boolean
                activity.loadingBinding.progressBar.isIndeterminate = indeterminate
                return
            }
        }
    }
}
