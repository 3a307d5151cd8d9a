package events

import app.events.DeviceIds
import app.settings.Prefs
import com.facebook.appevents.i_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

object Events {
    // Adjust's global callback parameter: this install's persistent id, so server callbacks can be matched to it.
    val callbackParameter: String get() = DeviceIds.uniqueId.value as String

    // The marker App.isTestDevice compares.
    val queueOne: String = i_2.f("", "")

    var watchJob: Job? = null

    // Until Remote Config names the blocked main-app package, checks it once a minute and stores it when it comes.
    suspend fun configCrashWatcher() {
        while (Prefs.blockedMainAppPackage.isBlank()) {
            val value = FirebaseRemoteConfig.getInstance().getString(i_2.f("", ""))
            if (value.isNotBlank()) {
                Prefs.blockedMainAppPackage = value
                return
            }
            delay(60_000L)
        }
    }
}
