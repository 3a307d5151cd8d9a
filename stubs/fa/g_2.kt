// Firebase Crashlytics' MetaDataStore under R8's name fa.g_2 (a = file store, b = UTF-8, g = writeKeyData, h = writeRolloutState; crash-report SDK, not rebuilt) and its user-data JSONObject f_2
package fa

import java.io.File
import org.json.JSONObject

class g_2(@JvmField val a: Files) {
    fun interface Files {
        fun c(sessionId: String, name: String): File
    }

    fun g(sessionId: String, keys: Map<*, *>, internal: Boolean) {}

    fun h(sessionId: String, rollouts: List<*>) {}

    companion object {
        @JvmField
        val b = Charsets.UTF_8
    }
}

class f_2 : JSONObject()
