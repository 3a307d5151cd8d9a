// Firebase Crashlytics' MetaDataStore (its file store, writeKeyData, writeRolloutState) under R8's package fa; crash-report SDK, not rebuilt
package fa

import java.io.File

class MetaDataStore(@JvmField val fileStore: FileStore) {
    fun interface FileStore {
        fun getSessionFile(sessionId: String, filename: String): File
    }

    fun writeKeyData(sessionId: String, keys: Map<*, *>, isInternal: Boolean) {}

    fun writeRolloutState(sessionId: String, rolloutsState: List<*>) {}

    companion object {
        @JvmField
        val UTF_8 = Charsets.UTF_8
    }
}
