/*
 * Posts one event whose body is the device-info JSON, with an empty JSON object added under a key,
 * sent as a string.
 */
package app.analytics2

import app.events.AnalyticsEventBase
import com.facebook.appevents.i_2
import org.json.JSONObject

class LogEmptyJsonTask {
    fun run() {
        EventHub.analytics.postEvent(
            i_2.f("", ""),
            AnalyticsEventBase.deviceInfo().let { deviceInfo ->
                deviceInfo.put(i_2.f("", ""), JSONObject())
            }.toString()
        )
    }
}
