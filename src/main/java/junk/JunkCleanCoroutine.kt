/*
 * Deletes the junk items the user left checked and reports how much space was freed. The coroutine
 * runs cleanJunk on the IO dispatcher, then posts a formatted message to the activity's
 * resultLiveData. postValue is used because the post may happen off the main thread. cleanJunk
 * walks the children of every GroupItem in JunkCache and adds an item's size only when its
 * deletion succeeds.
 */
package junk

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import app.cleaner.filelist.JunkFile
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.IconListItem
import app.cleaner.filelist.JunkCache
import ff.FileSizeFormatter
import app.session.AppState
import app.util.PackageUtils
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.clean.CleanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

class JunkCleanCoroutine(private val activity: CleanActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val freed = withContext(Dispatchers.IO) { cleanJunk() }
        activity.resultLiveData.postValue(activity.getString(R.string.junk_cleaned, FileSizeFormatter.format(freed)))
    }
}

fun cleanJunk(): Long {
    var freed = 0L
    for (item in JunkCache.items.filterIsInstance<GroupItem>().flatMap { it.children }) {
        if (!item.checked) continue
        // A JunkFile's path is deleted recursively. An IconListItem on API 31+ is counted without
        // being deleted here. For example, checked files of 10 MB and 5 MB where the second
        // deletion fails give 10 MB.
        freed += when (item) {
            is JunkFile -> if (File(item.path).deleteRecursively()) item.size else 0L
            is IconListItem -> if (PackageUtils.isApi31Plus() || deleteCache(item.cachePath)) item.size else 0L
            else -> 0L
        }
    }
    // The cache is emptied even when some deletions failed.
    JunkCache.items.clear()
    return freed
}

/**
 * A string starting with the content scheme is treated as a document URI and deleted through
 * DocumentsContract, and any exception there becomes false. Any other string is deleted as a file
 * path.
 */
private fun deleteCache(dir: String) = if (!dir.startsWith(ContentResolver.SCHEME_CONTENT)) File(dir).deleteRecursively()
    else runCatching { DocumentsContract.deleteDocument(AppState.app.contentResolver, Uri.parse(dir)) }.getOrDefault(false)
