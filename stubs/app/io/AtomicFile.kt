// ExoPlayer's AtomicFile (baseFile, backupFile, startWrite) under R8's name app.io.AtomicFile
package app.io

import java.io.File
import java.io.FileOutputStream

class AtomicFile(@JvmField val baseFile: File) {
    @JvmField val backupFile = File(baseFile.path + ".bak")

    fun startWrite() = FileOutputStream(baseFile)
}
