/*
 * Gathers per-uid mobile and Wi-Fi byte totals for timeInit to timeEnd, merges them by uid, and
 * resolves each uid to an app through the package manager. Each uid that yields a non-blank
 * package name and label, other than this app, becomes one AppTrafficItem. The resulting list is
 * published to the view model's usageEntries, and any failure while gathering publishes an empty
 * list.
 */
package app.usage

import android.net.ConnectivityManager
import android.util.SparseArray
import app.session.AppState
import app.util.PackageUtils
import traffic.AppTrafficItem
import stats.UsageStats

class UsageCollector(
    private val timeInit: Long,
    private val timeEnd: Long,
    private val viewModel: TrafficViewModel
) {

    fun collect() {
        // An exception anywhere inside this block is caught here rather than rethrown, so collect
        // still publishes.
        val result = runCatching {
            val entries = ArrayList<AppTrafficItem>()
            val mobile = UsageStats.usageByUid(ConnectivityManager.TYPE_MOBILE, timeInit, timeEnd)
            val wifi = UsageStats.usageByUid(ConnectivityManager.TYPE_WIFI, timeInit, timeEnd)
            // per uid: first holds the Wi-Fi bytes, second the mobile bytes
            val byUid = SparseArray<Pair<Long, Long>>()
            // Wi-Fi is filled first, so each Wi-Fi uid starts with 0 mobile bytes until the next
            // loop updates it.
            for (index in 0 until wifi.size()) {
                byUid.put(wifi.keyAt(index), Pair(wifi.valueAt(index), 0L))
            }
            for (index in 0 until mobile.size()) {
                val uid = mobile.keyAt(index)
                val value = mobile.valueAt(index)
                // Example: a uid with 300 Wi-Fi and 200 mobile bytes becomes Pair(300, 200), while
                // a mobile-only uid with 200 bytes becomes Pair(0, 200).
                val pair = if (byUid.indexOfKey(uid) < 0) {
                    Pair(0L, value)
                } else {
                    Pair(byUid.get(uid).first, value)
                }
                byUid.put(uid, pair)
            }
            for (index in 0 until byUid.size()) {
                val uid = byUid.keyAt(index)
                val bytes = byUid.valueAt(index)
                val packagesForUid = AppState.app.packageManager.getPackagesForUid(uid)
                val labels = ArrayList<String>()
                val packageNames = ArrayList<String>()
                // A uid with a null or empty package list adds nothing to labels, so it gets no
                // entry.
                if (!packagesForUid.isNullOrEmpty()) {
                    for (name in packagesForUid) {
                        // A package that fails to load is skipped while the uid's other packages
                        // are still tried.
                        runCatching {
                            val packageInfo = AppState.app.packageManager.getPackageInfo(name, 0)
                            val packageName = packageInfo.applicationInfo!!.packageName
                            packageNames.add(packageName)
                            labels.add(
                                packageInfo.applicationInfo!!.loadLabel(AppState.app.packageManager).toString()
                            )
                        }
                    }
                }
                if (labels.isNotEmpty() && packageNames.isNotEmpty()) {
                    // When several packages share a uid, only the first name and first label are
                    // used.
                    val packageName = packageNames.firstOrNull() ?: ""
                    val label = labels.firstOrNull() ?: ""
                    // skips blank entries and this app itself
                    if (!packageName.isBlank() && !label.isBlank() && packageName != AppState.app.packageName) {
                        val icon = PackageUtils.getAppIcon(packageName)
                        // Receives mobile bytes, then Wi-Fi bytes, then their sum, e.g. 200, 300
                        // and 500.
                        entries.add(
                            AppTrafficItem(
                                icon,
                                label,
                                packageName,
                                bytes.second,
                                bytes.first,
                                bytes.first + bytes.second
                            )
                        )
                    }
                }
            }
            entries
        }
        val list: List<AppTrafficItem> = result.getOrNull() ?: ArrayList()
        viewModel.usageEntries.publish(list)
    }
}
