/*
 * Builds the device-info JSON and adds one key and value. The callback then adds its own fields
 * before the whole object is posted as a string.
 */
package app.analytics2

import app.events.AnalyticsEventBase
import com.facebook.appevents.i_2
import org.json.JSONObject

class LogEventTask(private val callback: (JSONObject) -> Unit) {
    fun run() {
        val analytics = EventHub.analytics
        val deviceInfo = AnalyticsEventBase.deviceInfo()
        deviceInfo.put(i_2.f("", ""), i_2.f("", ""))
        // Runs before posting, so everything the callback writes is included.
        callback(deviceInfo)
        analytics.postEvent(
            i_2.f("", ""),
            deviceInfo.toString()
        )
    }
}
