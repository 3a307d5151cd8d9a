/*
 * Runs a junk scan of external storage for the scan activity. It wires JunkObserverAction
 * callbacks 3, 4 and 5 into a JunkScanner and stores the scanner on the activity. It fills
 * JunkCache's directory and extension pattern lists when either one is empty. Then it scans and
 * calls onComplete with true, but only if running is still set after scan returns.
 */
package junk

import android.os.Environment
import app.cleaner.filelist.JunkCache
import app.lifecycle.JunkScanner
import com.manager.aura.view.clean.ScanJunkActivity
import java.io.File

fun startJunkScan(activity: ScanJunkActivity) {
    val directoryCallback = JunkObserverAction(activity, 3)
    val fileCallback = JunkObserverAction(activity, 4)
    val progressCallback = JunkObserverAction(activity, 5)
    val junkScanner = JunkScanner(
        directoryCallback,
        fileCallback,
        progressCallback
    )
    // Running is set before the scan, and clearing it during the scan suppresses the onComplete
    // call below.
    junkScanner.running = true
    activity.scanTask = junkScanner
    val cache = JunkCache
    // Build the directory and extension patterns only once per process
    if (cache.dirCache.isEmpty() || cache.extCache.isEmpty()) {
        // Both lists are rebuilt whenever either is empty; clearing first avoids duplicating
        // entries in a list that was already filled.
        cache.dirCache.clear()
        val directories = cache.dirNames
        val regexes = mutableListOf<String>()
        for (dir in directories) {
            // Each directory name is transformed by a replace and wrapped with a prefix and a
            // trailing $.
            regexes.add(
                com.facebook.appevents.i_2.f("", "") +
                    dir.replace(
                        com.facebook.appevents.i_2.f("", ""),
                        com.facebook.appevents.i_2.f("", "")
                    ) +
                    "\$"
            )
        }
        cache.dirCache.addAll(regexes)
        cache.extCache.clear()
        cache.extCache.addAll(
            cache.extNames.map { name ->
                com.facebook.appevents.i_2.f("", "") + name + com.facebook.appevents.i_2.f("", "")
            }
        )
    }
    val externalStorage: File = Environment.getExternalStorageDirectory()
    junkScanner.scan(externalStorage)
    if (junkScanner.running) {
        junkScanner.onComplete.invoke(true)
    }
    // Running is reset after completion, so the scanner no longer reads as active.
    junkScanner.running = false
}
