// androidx.documentfile.provider.TreeDocumentFile (package-private in the library) under R8's name app.documents.TreeDocument,
// handing on to DocumentFile.fromTreeUri
package app.documents

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

class TreeDocument(val context: Context, val uri: Uri, private val file: DocumentFile? = null) {
    private val document get() = file ?: DocumentFile.fromTreeUri(context, uri)

    fun listFiles() = document?.listFiles().orEmpty().map { TreeDocument(context, it.uri, it) }.toTypedArray()

    fun name(): String? = document?.name
}
