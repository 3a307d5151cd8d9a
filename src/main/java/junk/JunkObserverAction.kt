/*
 * Callback for the junk scan, chosen by index. Indices 0-2 show a size on the log, tmp and apk
 * rows. Indices 3 and 4 receive a found File: 3 is a folder of type 4 sized recursively, and 4 is
 * a single file typed by its extension. Each found File is added to junkItems and the new total
 * for its type is published. Any other index ends the scan: it writes each row's final size,
 * groups the hits by type into JunkCache and moves on to ScanResultActivity.
 */
package junk

import android.content.Intent
import app.cleaner.filelist.JunkFile
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.JunkCache
import app.cleaner.filelist.ListItem
import ff.FileSizeFormatter
import app.storage.StorageViewModel
import com.manager.aura.view.clean.ScanJunkActivity
import com.manager.aura.view.clean.ScanResultActivity
import java.io.File

class JunkObserverAction(private val activity: ScanJunkActivity, private val index: Int) : (Any?) -> Unit {

    /**
     * The row at position type - 1 belongs to that type: log 1, tmp 2, apk 3, ad 4.
     */
    private fun rows() = activity.createBinding().run { listOf(logRow, tmpRow, apkRow, adRow) }

    private fun hits(type: Int) = activity.junkItems.filterIsInstance<JunkFile>().filter { it.type == type }

    /**
     * The total re-filters all of junkItems on each call, so the work grows with the number of
     * items found.
     */
    private fun total(type: Int) = hits(type).sumOf { it.size }

    override fun invoke(value: Any?) {
        when (index) {
            0, 1, 2 -> rows()[index].setSize(FileSizeFormatter.format(value as Long))
            3, 4 -> {
                val file = value as File
                // The extension is lowercased first, so "Debug.LOG" becomes type 1, and "x.tmp" or
                // a file with no extension becomes type 2.
                val type = if (index == 3) 4 else when (file.extension.lowercase()) {
                    "log" -> 1
                    "apk" -> 3
                    else -> 2
                }
                val size = if (index == 3) StorageViewModel.directorySize(file) else file.length()
                activity.junkItems.add(JunkFile(size, file.lastModified(), file.name, file.absolutePath, type))
                // Types 1-3 are posted through LiveData postValue; type 4 updates the ad row
                // directly, so it switches to the UI thread.
                when (type) {
                    1 -> activity.logLiveData.postValue(total(1))
                    2 -> activity.tmpLiveData.postValue(total(2))
                    3 -> activity.apkLiveData.postValue(total(3))
                    else -> total(4).let { activity.runOnUiThread { rows()[3].setSize(FileSizeFormatter.format(it)) } }
                }
            }
            else -> activity.runOnUiThread {
                JunkCache.items.clear()
                for (type in 1..4) {
                    rows()[type - 1].run { setSize(FileSizeFormatter.format(total(type))); showCompleted() }
                    val children = ArrayList<ListItem>(hits(type))
                    // Types with no hits get no group, so JunkCache ends with zero to four groups
                    // in type order.
                    if (children.isNotEmpty()) JunkCache.items.add(GroupItem(type, children))
                }
                activity.startActivity(Intent(activity, ScanResultActivity::class.java))
                activity.finish()
            }
        }
    }
}
