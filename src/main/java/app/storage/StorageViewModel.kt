/*
 * Holds emptyState and appList, which the loaders write to, and two recursive size helpers:
 * documentSize for document-tree entries and directorySize for java.io.File paths.
 */
package app.storage

import android.database.Cursor
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f0_2
import app.cleaner.filelist.IconListItem
import app.docquery.DocumentQueries
import app.documents.TreeDocument
import java.io.File
import java.util.ArrayList

class StorageViewModel : ViewModel() {

    val emptyState = f0_2<Boolean>()
    val appList = f0_2<ArrayList<IconListItem>>()

    companion object {

        @JvmStatic
        fun documentSize(dir: TreeDocument): Long {
            var size: Long
            var total = 0L

            dir.listFiles()
                .forEach { file ->

                    size = if ("vnd.android.document/directory"
                        == DocumentQueries.queryString(
                            file.context,
                            file.uri,
                            "mime_type"
                        )
                    ) {
                        documentSize(file)
                    } else {
                        var cursor: Cursor? = null
                        try {
                            cursor = file.context.contentResolver.query(
                                file.uri,
                                arrayOf("_size"),
                                null,
                                null,
                                null
                            )
                            if (!cursor!!.moveToFirst() || cursor.isNull(0)) 0L else cursor.getLong(0)
                        } catch (e: Exception) {
                            Log.w(
                                "DocumentFile",
                                "Failed query: " + e
                            )
                            0L
                        } finally {
                            DocumentQueries.closeQuietly(cursor)
                        }
                    }
                    total += size
                }
            return total
        }

        @JvmStatic
        fun directorySize(dir: File): Long {
            // listFiles returns null for a non-directory or an unreadable one, and that counts as
            // 0. For example, a folder with files of 10 and 20 bytes and a subfolder holding 5
            // bytes gives 35.
            val fileOp = (dir.listFiles() ?: return 0L)
            var size = 0L

            if (fileOp.isNotEmpty()) {
                for (file in fileOp) {
                    size += if (file.isDirectory) directorySize(file) else file.length()
                }
            }
            return size
        }
    }
}
