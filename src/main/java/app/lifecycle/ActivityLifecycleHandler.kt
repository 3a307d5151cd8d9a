/*
 * Implements Android activity lifecycle callbacks in one of two modes, chosen by which constructor
 * is used. In mode 0, each created activity's intent is checked for a push message id. Ids are
 * deduplicated against a short FIFO queue of recent ids. When the message's analytics bundle is
 * flagged, a campaign user property and event are recorded and an open event is logged. In mode 1,
 * the handler keeps the controller's activity list in step with creation and destruction, counts
 * started activities in AppState, schedules onAppBackgrounded when that count reaches zero, and
 * forwards resume and pause to Adjust.
 */
package app.lifecycle

import analytics.ConversionTracker
import analytics.ConversionTrackerImpl
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.resume.ResumeController
import app.session.AppState
import com.adjust.sdk.Adjust
import com.facebook.appevents.MessagingAnalytics
import com.manager.aura.view.LoadingActivity
import components.ComponentRegistry
import eventrules.EventValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayDeque

/**
 * Mode 0 tracks opened push notifications; mode 1 keeps the [ResumeController] informed
 * about visible activities and forwards session events to Adjust.
 */
class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {

    /**
     * In onActivityCreated any value other than 0 takes the controller branch, while the remaining
     * callbacks only return early on exactly 0.
     */
    @JvmField
    val mode: Int

    /** Recent message ids in mode 0, the [ResumeController] in mode 1. */
    @JvmField
    val target: Any

    constructor() {
        mode = 0
        // The constructor argument is only an initial capacity; the limit of MAX_NOTIFICATIONS ids
        // is enforced by handleNotificationIntent.
        target = ArrayDeque<String?>(MAX_NOTIFICATIONS)
    }

    constructor(controller: ResumeController) {
        mode = 1
        target = controller
    }

    // region Notification open tracking

    fun handleNotificationIntent(intent: Intent) {
        var bundle: Bundle? = null
        try {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                // The FCM key is tried first, and "message_id" is used only when it is absent.
                var messageId: String? = extras.getString("google.message_id")
                if (messageId == null) {
                    messageId = extras.getString("message_id")
                }
                if (!TextUtils.isEmpty(messageId)) {
                    @Suppress("UNCHECKED_CAST")
                    val seen: ArrayDeque<String?> = target as ArrayDeque<String?>
                    // A repeated id returns before any analytics are read, so the same
                    // notification is logged once while its id is still in the queue.
                    if (seen.contains(messageId)) return
                    // This is a FIFO eviction: with 10 ids stored, an 11th removes the oldest from
                    // the head before being appended.
                    if (seen.size >= MAX_NOTIFICATIONS) seen.remove()
                    seen.add(messageId)
                }
                // If there are no extras or an exception is caught, bundle stays null and nothing
                // below is logged; an empty or missing message id still allows logging.
                bundle = extras.getBundle("gcm.n.analytics_data")
            }
        } catch (e: RuntimeException) {
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e)
        }

        // The comparison is against the literal "1", so a null bundle or any other value yields
        // false.
        val shouldLogEvent: Boolean = "1" == bundle?.getString("google.c.a.e")
        if (shouldLogEvent) {
            if (bundle != null) {
                val trackConversion: Boolean = "1" == bundle.getString("google.c.a.tc")
                if (trackConversion) {
                    val conversionTracker: ConversionTracker? =
                        ComponentRegistry.getInstance().get(ConversionTracker::class.java)
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event")
                    }
                    if (conversionTracker != null) {
                        val campaignId: String? = bundle.getString("google.c.a.c_id")
                        val tracker = conversionTracker as ConversionTrackerImpl
                        // The user property is set only when both validator checks pass, but the
                        // campaign event below is logged either way.
                        if (EventValidator.isValidOrigin("fcm") && EventValidator.isValidUserProperty("fcm", "_ln")) {
                            tracker.measurement.setUserProperty("fcm", "_ln", campaignId)
                        }
                        val params = Bundle()
                        params.putString("source", "Firebase")
                        params.putString("medium", "notification")
                        params.putString("campaign", campaignId)
                        tracker.logEvent("fcm", "_cmp", params)
                    } else {
                        Log.w(
                            "FirebaseMessaging",
                            "Unable to set user property for conversion tracking:  analytics library is missing"
                        )
                    }
                } else {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property")
                    }
                }
            }
            // The open event is logged whenever the flag is set, whether or not conversion
            // tracking was requested.
            MessagingAnalytics.logToScion(bundle, "_no")
        }
    }

    // endregion

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (mode) {
            0 -> {
                val intent: Intent = activity.intent ?: return
                // On API 25 and below, handling is posted to the main looper, so it runs after
                // this callback returns; on newer versions it runs inline.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                    Handler(Looper.getMainLooper()).post { handleNotificationIntent(intent) }
                } else {
                    handleNotificationIntent(intent)
                }
            }
            else -> {
                val controller = target as ResumeController
                synchronized(activity) {
                    controller.activities.add(activity)
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) {
        if (mode == 0) return
        val controller = target as ResumeController
        // runCatching discards any exception from cancelling or from the state updates below.
        runCatching {
            val job: Job? = controller.backgroundJob
            // This cancels a job scheduled by onActivityStopped, so moving from one activity to
            // the next does not go on to run onAppBackgrounded.
            job?.cancel(null)
            // Example: A starts (1), B starts (2), A stops (1), B stops (0), and only the last
            // stop schedules the background job.
            AppState.startedActivities++
            if (controller.wasInBackground) {
                // The flag is cleared before the check, so only the first start after it was set
                // can show the loading screen.
                controller.wasInBackground = false
                // Coming back from the background shows the loading screen again
                if (!AppState.externalActivityOpen && ResumeController.shouldShowLoading(controller)) {
                    val intent = Intent(activity, LoadingActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (mode == 0) return
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        if (mode == 0) return
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        if (mode == 0) return
        val controller = target as ResumeController
        runCatching {
            val job: Job? = controller.backgroundJob
            job?.cancel(null)
            // The decrement happens before the comparison, and <= also catches a count that has
            // gone negative.
            if (--AppState.startedActivities <= 0) {
                // The job is stored so that the next onActivityStarted can cancel it.
                controller.backgroundJob = CoroutineScope(Dispatchers.IO).launch {
                    controller.onAppBackgrounded()
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (mode == 0) return
        val controller = target as ResumeController
        synchronized(activity) {
            controller.activities.remove(activity)
        }
    }

    companion object {
        /**
         * This is the maximum number of recent message ids kept for deduplication.
         */
        private const val MAX_NOTIFICATIONS = 10
    }
}
