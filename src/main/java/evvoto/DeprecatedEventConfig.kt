package evvoto

import com.facebook.appevents.e_2
import com.facebook.internal.j0_2
import com.facebook.internal.t_2
import com.facebook.internal.w_2
import com.facebook.u_2
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

object DeprecatedEventConfig {
    @JvmField
    var enabled = false
    @JvmField
    val deprecatedEvents = HashSet<String>()
    @JvmField
    val deprecatedEntries = ArrayList<DeprecatedEvent>()

    /**
     * Process a list of events and remove the ones that are deprecated.
     *
     * @param events the list of events to be processed
     */
    @JvmStatic
    fun processEvents(events: ArrayList<e_2>) {
        if (e7.a_2.b(DeprecatedEventConfig::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event: e_2 = iterator.next()
                if (event.f in deprecatedEvents) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            e7.a_2.a(DeprecatedEventConfig::class.java, t)
        }
    }

    /** Reads the deprecated events configuration from the app settings and stores it in memory. */
    @Synchronized
    fun loadDeprecatedConfig() {
        if (e7.a_2.b(this)) {
            return
        }
        try {
            val settings: t_2? = w_2.h(u_2.b(), false)
            if (settings == null) {
                return
            }
            val restrictiveDataSetting: String? = settings.l
            if (restrictiveDataSetting != null && restrictiveDataSetting.isNotEmpty()) {
                val eventsJson = JSONObject(restrictiveDataSetting)
                deprecatedEntries.clear()
                val eventIter: Iterator<String> = eventsJson.keys()
                while (eventIter.hasNext()) {
                    val eventName: String = eventIter.next()
                    val eventJson: JSONObject = eventsJson.getJSONObject(eventName) ?: continue
                    if (eventJson.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(eventName)
                        continue
                    }
                    val paramsJson: JSONArray? = eventJson.optJSONArray("deprecated_param")
                    val deprecatedParams: ArrayList<String> = ArrayList()
                    val deprecatedEvent = DeprecatedEvent()
                    deprecatedEvent.key = eventName
                    deprecatedEvent.params = deprecatedParams
                    if (paramsJson != null) {
                        deprecatedEvent.params = j0_2.g(paramsJson)
                    }
                    deprecatedEntries.add(deprecatedEvent)
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (t: Throwable) {
            e7.a_2.a(this, t)
        }
    }
}
