// Stand-ins for Crashlytics' SettingsJsonTransform and Settings under R8's names
package app.media

import androidx.work.n_2
import app.flags.FeatureSwitches
import app.time.TimeSource
import org.json.JSONObject

interface SettingsParser {
    fun parseSettings(timeSource: TimeSource, json: JSONObject): CrashSettings
}

class CrashSettings(expiresAt: Long, sessionData: n_2, featureSwitches: FeatureSwitches, uploadRate: Double, backoffBase: Double, backoffStep: Int)
