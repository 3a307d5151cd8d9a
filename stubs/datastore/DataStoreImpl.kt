// DataStore's SingleProcessDataStore (produceFile; activeFiles guarded by activeFilesLock) and its scope under R8's names
package datastore

import java.io.File

class DataStoreImpl(@JvmField val produceFile: () -> File) {
    companion object {
        @JvmField val activeFiles = HashSet<String>()
        @JvmField val activeFilesLock = Any()
    }
}

class DataStoreScope
