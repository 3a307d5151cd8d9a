/*
 * Once the activity reports ready, shows the next queued ad inline. It takes the head of the
 * queue, attaches it, stores it in holder, restarts loading and logs an event carrying the
 * placement.
 */
package app.ads

import android.widget.FrameLayout
import app.ads2.AdWrapper
import app.analytics2.AnalyticsLogger
import app.cache.DiskCacheStore
import xe.BaseActivity
import com.facebook.appevents.i_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun showInlineAdCoroutine(
    activity: BaseActivity,
    queue: DiskCacheStore,
    container: FrameLayout,
    holder: Ref.ObjectRef<AdWrapper?>,
    placement: String
) {
    // Wait until the activity is ready
    while (true) {
        if (activity.ready.get()) {
            break
        }
        // Nothing bounds this wait: it ends only when ready turns true or the coroutine is
        // cancelled.
        delay(200L)
    }

    // If no ads in queue → stop
    if ((queue.files as List<*>).isEmpty()) {
        return
    }

    // removeAt(0) takes the head, so the wrapper leaves the queue before it is shown.
    val ad = if ((queue.files as List<*>).isEmpty()) null else (queue.files as MutableList<*>).removeAt(0) as AdWrapper
    if (ad == null) return

    // Attach ad UI
    ad.attachLayout(activity, container)
    // Stored so the caller still holds the attached ad after this returns.
    holder.element = ad

    // Start next load
    queue.pendingAction = BooleanCallback.AFTER_ATTACH
    queue.startLoad()

    // Logged only after an ad was attached; the early returns skip it.
    AnalyticsLogger.logEventWithParams(
        i_2.f("", ""),
        mapOf(i_2.f("", "") to placement)
    )
}
