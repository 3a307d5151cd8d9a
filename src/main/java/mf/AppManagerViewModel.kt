/*
 * Each entry carries an icon, a label, a package name and the sum of app, data and cache bytes
 * from StorageStatsManager. init starts the first load, and load can be called again to refresh.
 * The work runs on the IO dispatcher and writes the finished list to uiState.
 */
package mf

import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.manage.AppManageItem
import app.session.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The user-installed apps (not this one), largest first; uiState holds null while loading, then the list.
class AppManagerViewModel : ViewModel() {
    val uiState = MutableStateFlow<Any?>(null)

    init {
        load()
    }

    /**
     * Each call starts a separate coroutine; if two overlap, the one that finishes last sets
     * uiState.
     */
    fun load() = viewModelScope.launch(Dispatchers.IO) {
        val pm = AppState.app.packageManager
        // Apps that have FLAG_SYSTEM are dropped, and updated system apps keep that flag, so they
        // are dropped as well.
        uiState.value = pm.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != AppState.app.packageName }
            .map { AppManageItem(pm.getApplicationIcon(it), pm.getApplicationLabel(it).toString(), it.packageName, sizeOf(it.packageName)) }
            .sortedByDescending { it.size }
    }

    /**
     * Below API 26 the size is 0. A thrown query also gives 0, for example a SecurityException
     * when usage access is missing, so those apps sort last.
     */
    private fun sizeOf(packageName: String) = if (Build.VERSION.SDK_INT < 26) 0L else runCatching {
        val stats = AppState.app.getSystemService(StorageStatsManager::class.java)!!
            .queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle())
        // For example, 40 MB of app, 100 MB of data and 10 MB of cache give 150 MB.
        stats.appBytes + stats.dataBytes + stats.cacheBytes
    }.getOrDefault(0L)
}
