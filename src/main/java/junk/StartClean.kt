/*
 * Passes the checked junk groups on for cleaning and forwards the result. startClean refills
 * JunkCache with the adapter's groups that have at least one checked child. On API 31+, if the
 * first kept group has type 0, it opens the system clear-app-cache screen; otherwise CleanActivity
 * does the deletion. showCleanResult opens CleanResultActivity with the message as a string extra
 * and finishes the cleaning screen.
 */
package junk

import android.content.Intent
import android.os.storage.StorageManager
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.JunkCache
import app.session.AppState
import app.util.PackageUtils
import com.facebook.appevents.i_2
import com.manager.aura.view.clean.CleanActivity
import com.manager.aura.view.clean.CleanResultActivity
import com.manager.aura.view.clean.ScanResultActivity

fun startClean(activity: ScanResultActivity) {
    JunkCache.items.clear()
    // Kept groups still include their unchecked children; cleanJunk skips those by their checked
    // flag.
    activity.adapterHolder.items.filterIsInstance<GroupItem>().filterTo(JunkCache.items) { group -> group.children.any { it.checked } }
    if (PackageUtils.isApi31Plus() && JunkCache.items.firstOrNull()?.type == 0) {
        AppState.externalActivityOpen = true
        activity.cleanResultLauncher.launch(Intent(StorageManager.ACTION_CLEAR_APP_CACHE))
    } else {
        activity.startActivity(Intent(activity, CleanActivity::class.java))
        activity.finish()
    }
}

fun showCleanResult(activity: CleanActivity, message: Any?) {
    // message must be a String or the cast throws ClassCastException.
    activity.startActivity(Intent(activity, CleanResultActivity::class.java).putExtra(i_2.f("", ""), message as String))
    activity.finish()
}
