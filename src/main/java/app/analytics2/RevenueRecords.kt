package app.analytics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// Ad-revenue records for the app's own endpoint, built and posted on the tracker's scope.
object RevenueRecords {
    fun post(writer: (JSONObject) -> Unit) {
        ((EventHub.analytics.receiver as Lazy<*>).value as CoroutineScope).launch { LogEventTask(writer).run() }
    }
}
