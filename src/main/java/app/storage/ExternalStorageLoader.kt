/*
 * Sizes each installed app's folder under external storage by walking it with
 * StorageViewModel.directorySize, then sorts the list and passes it to appList. If the storage
 * state differs from the expected value, emptyState is set and appList is left untouched.
 */
package app.storage

import android.os.Environment
import xe.BaseActivity
import app.cleaner.filelist.IconListItem
import app.session.AppState
import app.sorting.ItemComparator
import app.util.PackageUtils
import com.facebook.appevents.i_2
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ExternalStorageLoader(private val vm: StorageViewModel, private val context: BaseActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadExternalStorage(vm, context)
}

suspend fun loadExternalStorage(
    vm: StorageViewModel,
    context: BaseActivity
) {
    val state = Environment.getExternalStorageState()
    if (state != i_2.f("", "")) {
        vm.emptyState.f(false)
        return
    }

    // Path template, formatted with each package name
    val externalDataPath =
        File(Environment.getExternalStorageDirectory().absolutePath + i_2.f(
            "", ""
        )).absolutePath + i_2.f("", "")
    val apps = ArrayList<IconListItem>()

    // The directory is walked for every package before this app's own package and blank names are
    // filtered out. A null package name throws at the !! check.
    context.packageManager.getInstalledPackages(0).forEach { pkg ->
        val packageName = pkg.packageName
        val path = externalDataPath.format(packageName)
        val size = StorageViewModel.directorySize(File(path))
        // A blank label does not exclude an app here, unlike in the document-tree loader.
        if (!packageName!!.isBlank() && packageName != AppState.app.packageName && size > 0L) {
            apps.add(
                IconListItem(
                    appIcon = PackageUtils.getAppIcon(packageName),
                    appName = PackageUtils.getAppLabel(packageName),
                    appSize = size,
                    appDir = path,
                    packageName = packageName,
                    appFlags = 1
                )
            )
        }
    }

    if (apps.size > 1)
        apps.sortWith(ItemComparator(6))

    vm.appList.f(apps)
}
