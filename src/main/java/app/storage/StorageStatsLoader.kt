/*
 * Lists installed apps by the external cache size that StorageStatsManager reports for the default
 * volume and the current user, then sorts the list and passes it to appList. StorageStatsLoader
 * only forwards its arguments to loadStorageStats.
 */
package app.storage

import android.app.usage.StorageStatsManager
import android.os.storage.StorageManager
import xe.BaseActivity
import app.cleaner.filelist.IconListItem
import app.session.AppState
import app.sorting.ItemComparator
import app.util.PackageUtils
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StorageStatsLoader(
    private val context: BaseActivity,
    private val viewModel: StorageViewModel,
    private val statsManager: StorageStatsManager?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadStorageStats(context, viewModel, statsManager)
}

suspend fun loadStorageStats(
    context: BaseActivity,
    viewModel: StorageViewModel,
    statsManager: StorageStatsManager?
) {
    val pm = context.packageManager
    val installedApps = pm.getInstalledPackages(0)
    val appOpList = ArrayList<IconListItem>()

    for (packageInfo in installedApps) {
        val packageName = packageInfo.packageName!!
        // A null statsManager makes every size 0, so the list comes out empty. Exceptions from the
        // query are not caught here and end the whole load.
        val bytes = statsManager?.queryStatsForPackage(
            StorageManager.UUID_DEFAULT,
            packageName,
            android.os.Process.myUserHandle()
        )?.externalCacheBytes ?: 0L
        if (!packageName.isBlank() && packageName != AppState.app.packageName && bytes > 0L) {
            val label = PackageUtils.getAppLabel(packageName)
            val icon = PackageUtils.getAppIcon(packageName)
            // Entries carry no directory, because the size comes from the stats query rather than
            // from a path.
            val item = IconListItem(
                appIcon = icon,
                appName = label,
                appSize = bytes,
                appDir = null,
                packageName = packageName,
                appFlags = 17
            )
            appOpList.add(item)
        }
    }

    // The list is sorted with ItemComparator(4) only when it has two or more items.
    if (appOpList.size > 1) {
        appOpList.sortWith(ItemComparator(4))
    }

    viewModel.appList.f(appOpList)
}
