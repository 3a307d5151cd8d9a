/*
 * Filters deprecated app events out of AppEvent lists, using rules parsed from fetched app
 * settings. loadDeprecatedConfig reads the restrictive data setting JSON. It adds wholly
 * deprecated event names to deprecatedEvents and records events that list deprecated parameters in
 * deprecatedEntries. processEvents then removes, in place, any event whose name is in
 * deprecatedEvents, but only while enabled is true. Both methods return early when CrashShield
 * reports this object as crashing, and pass thrown errors to CrashShield.handleThrowable.
 */
package evvoto

import app.safety.CrashShield
import com.facebook.appevents.AppEvent
import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

object DeprecatedEventConfig {
    @JvmField
    var enabled = false
    @JvmField
    val deprecatedEvents = HashSet<String>()
    /**
     * Events not deprecated as a whole but listing deprecated parameters; cleared and rebuilt on
     * each load that finds a non-empty setting.
     */
    @JvmField
    val deprecatedEntries = ArrayList<DeprecatedEvent>()

    /**
     * Process a list of events and remove the ones that are deprecated.
     *
     * @param events the list of events to be processed
     */
    @JvmStatic
    fun processEvents(events: ArrayList<AppEvent>) {
        if (CrashShield.isObjectCrashing(DeprecatedEventConfig::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator avoids ConcurrentModificationException; e.g. [A, B, C]
            // with deprecatedEvents {B} leaves [A, C].
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event: AppEvent = iterator.next()
                if (event.name in deprecatedEvents) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(DeprecatedEventConfig::class.java, t)
        }
    }

    /** Reads the deprecated events configuration from the app settings and stores it in memory. */
    @Synchronized
    fun loadDeprecatedConfig() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val settings: FetchedAppSettings? = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            if (settings == null) {
                return
            }
            val restrictiveDataSetting: String? = settings.restrictiveDataSetting
            if (restrictiveDataSetting != null && restrictiveDataSetting.isNotEmpty()) {
                // Expects an object keyed by event name, e.g.
                // {"e1":{"is_deprecated_event":true},"e2":{"deprecated_param":["p"]}} adds e1 to
                // deprecatedEvents and an entry with key e2 and params [p].
                val eventsJson = JSONObject(restrictiveDataSetting)
                deprecatedEntries.clear()
                val eventIter: Iterator<String> = eventsJson.keys()
                while (eventIter.hasNext()) {
                    val eventName: String = eventIter.next()
                    val eventJson: JSONObject = eventsJson.getJSONObject(eventName) ?: continue
                    // A wholly deprecated event goes only into the set; its parameter rules are
                    // not read.
                    if (eventJson.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(eventName)
                        continue
                    }
                    val paramsJson: JSONArray? = eventJson.optJSONArray("deprecated_param")
                    val deprecatedParams: ArrayList<String> = ArrayList()
                    val deprecatedEvent = DeprecatedEvent()
                    deprecatedEvent.key = eventName
                    deprecatedEvent.params = deprecatedParams
                    // Without a deprecated_param array the entry keeps the empty list created
                    // above.
                    if (paramsJson != null) {
                        deprecatedEvent.params = Utility.convertJSONArrayToList(paramsJson)
                    }
                    deprecatedEntries.add(deprecatedEvent)
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }
}
