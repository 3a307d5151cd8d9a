/*
 * Posts one event whose body is the device-info JSON, with the given object nested under a key,
 * sent as a string.
 */
package app.analytics2

import app.events.AnalyticsEventBase
import com.facebook.appevents.i_2
import org.json.JSONObject

class LogJsonTask(private val json: JSONObject) {
    fun run() {
        EventHub.analytics.postEvent(
            i_2.f("", ""),
            AnalyticsEventBase.deviceInfo().let {
                it.put(i_2.f("", ""), json)
            }.toString()
        )
    }
}
