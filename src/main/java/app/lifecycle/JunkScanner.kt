/*
 * Walks a directory tree depth-first. Files whose absolute path fully matches an extension pattern
 * go to onFile, and matching directories go to onDir without being entered.
 */
package app.lifecycle

import app.cleaner.filelist.JunkCache
import java.io.File

class JunkScanner(
    val onDir: (File) -> Unit,
    val onFile: (File) -> Unit,
    val onComplete: (Boolean) -> Unit
) {
    @Volatile
    @JvmField
    var running = false

    fun scan(root: File) = walk(root, JunkCache.dirCache.map(::Regex), JunkCache.extCache.map(::Regex))

    private fun walk(dir: File, dirs: List<Regex>, exts: List<Regex>) {
        for (file in dir.listFiles() ?: return) {
            // running must be set true before scan; clearing it from another thread ends the walk
            // at the next entry at every level.
            if (!running) return
            val path = file.absolutePath
            if (!file.isDirectory) {
                if (exts.any { it.matches(path) }) onFile(file)
            } else if (file.name !in JunkCache.skipNames) {
                if (dirs.any { it.matches(path) }) onDir(file) else walk(file, dirs, exts)
            }
        }
    }
}
