/*
 * Builds the app list from a granted document tree. A top-level folder is listed when its name is
 * an installed package other than this app and it holds a readable child with the expected name;
 * that child's recursive size is recorded. DocumentTreeSizeLoader only forwards its view model to
 * loadDocumentTreeSize. An empty tree sets emptyState and leaves appList alone. Otherwise appList
 * always receives the list, even when nothing qualified.
 */
package app.storage

import android.net.Uri
import android.provider.DocumentsContract
import app.cleaner.filelist.IconListItem
import app.docquery.DocumentQueries
import app.documents.TreeDocument
import app.session.AppState
import app.sorting.ItemComparator
import app.util.PackageUtils
import com.facebook.appevents.i_2
import java.util.ArrayList
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DocumentTreeSizeLoader(private val viewModel: StorageViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadDocumentTreeSize(viewModel)
}

/**
 * Loads the size of each app's folder inside a granted document tree.
 */
suspend fun loadDocumentTreeSize(viewModel: StorageViewModel) {
    val context = AppState.app
    val treeUri = Uri.parse(i_2.f("", ""))
    // Turns the tree URI into the URI of the tree's root document, whose children are the
    // top-level folders.
    val tree    = DocumentsContract.buildDocumentUriUsingTree(
        treeUri,
        DocumentsContract.getTreeDocumentId(treeUri)
    )
    val fileTree = TreeDocument(context, tree).listFiles()
    val filter  = LinkedList<TreeDocument>(fileTree.toList())

    if (filter.isEmpty()) {
        viewModel.emptyState.f(false)
        return
    }
    val appOpList = ArrayList<IconListItem>()
    filter.forEach { file ->
        file.name()?.let { appDir ->
            if (!appDir.isBlank()) {
                if ((appDir != AppState.app.packageName)){
                    val output = i_2.f("", "")
                    // Looks among the folder's own children for the one whose name matches output;
                    // without it the folder is skipped.
                    val child = file.listFiles().find { f -> output == f.name() }
                    // Readability is checked before the package lookup, and both must pass before
                    // any size is computed.
                    if (child != null && DocumentQueries.isReadable(child.context, child.uri)
                        && PackageUtils.isPackageInstalled(appDir)) {
                        val sizeBytes = StorageViewModel.documentSize(child)
                        val appName = PackageUtils.getAppLabel(appDir)
                        // Folders with zero bytes or a blank label are left out.
                        if (sizeBytes > 0 && !appName.isBlank()) {
                            appOpList += IconListItem(
                                appIcon = PackageUtils.getAppIcon(appDir),
                                appName = appName,
                                appSize = sizeBytes,
                                appDir = child.uri.toString(),
                                packageName = appDir,
                                appFlags = 1
                            )
                        }
                    }
                }
            }
        }
    }
    // A list of zero or one item is not sorted, since its order cannot change.
    if (appOpList.size > 1) {
        appOpList.sortWith(ItemComparator(5))
    }
    viewModel.appList.f(appOpList)
}
