// androidx.documentfile.provider.DocumentsContractApi19 (package-private in the library) under R8's name app.docquery.DocumentQueries
package app.docquery

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

object DocumentQueries {
    @JvmStatic
    fun isReadable(context: Context, uri: Uri) = DocumentFile.fromSingleUri(context, uri)?.canRead() == true

    @JvmStatic
    fun queryString(context: Context, uri: Uri, column: String): String? {
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(uri, arrayOf(column), null, null, null)
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } catch (e: Exception) {
            // Returns null silently, whereas the library's query also logs a warning on failure.
            null
        } finally {
            closeQuietly(cursor)
        }
    }

    /**
     * Swallows every exception, even a RuntimeException, which the library's closeQuietly
     * rethrows.
     */
    @JvmStatic
    fun closeQuietly(cursor: Cursor?) {
        try {
            cursor?.close()
        } catch (ignored: Exception) {
        }
    }
}
