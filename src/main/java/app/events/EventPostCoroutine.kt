/*
 * Builds one event's JSON from the device info, the event name and the params as a nested object,
 * then passes it as a string to postEvent.
 */
package app.events

import app.analytics.EventTracker
import com.facebook.appevents.i_2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class EventPostCoroutine(
    val tracker: EventTracker,
    val eventName: String,
    val params: Map<*, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val payload = AnalyticsEventBase.deviceInfo().apply {
            put(i_2.f("", ""), eventName)
            put(i_2.f("", ""), JSONObject().apply {
                // Each key must be a String or the cast throws ClassCastException; values are put
                // in as given.
                for ((k, v) in params) put(k as String, v)
            })
        }
        tracker.postEvent(
            i_2.f("", ""),
            payload.toString()
        )
    }
}
