/*
 * Handles results from activities launched by the scan result screen, with the constructor index
 * choosing the behaviour. Index 0 treats the result as a directory tree grant: on success it keeps
 * read and write access to the returned URI, starts the scan and logs an event. Any other index
 * records the clean time on success, or empties the first cached group otherwise. It then opens
 * the clean screen and closes this one.
 */
package junk

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics2.AnalyticsLogger
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.JunkCache
import app.session.AppState
import app.settings.Prefs
import com.manager.aura.view.clean.CleanActivity
import com.manager.aura.view.clean.ScanResultActivity

class ScanResultCallback(
    private val activity: ScanResultActivity,
    private val index: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {

        when (index) {

            0 -> {
                // This is cleared before the result is checked, so a cancelled or failed pick also
                // resets the flag.
                AppState.externalActivityOpen = false
                val treeUri = result
                    .data
                    ?.data

                if (treeUri != null &&
                        result.resultCode == Activity.RESULT_OK
                    ) {
                    // A persisted grant survives process and device restarts, so later scans can
                    // reuse the tree without asking again.
                    AppState.getApp()
                        .contentResolver
                        .takePersistableUriPermission(
                            treeUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                    activity.startScan()

                    AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                }
            }

            else -> {
                AppState.externalActivityOpen = false
                if (result.resultCode == Activity.RESULT_OK) {
                    Prefs.lastCleanTime = System.currentTimeMillis()
                } else {
                    // A failed or cancelled clean discards the collected children of the first
                    // cached group; a non-group first item is left alone.
                    val group = JunkCache.items.firstOrNull() as? GroupItem
                    group?.children?.clear()
                }
                activity.startActivity(
                    Intent(
                        activity.activity(),
                        CleanActivity::class.java
                    )
                )
                // This screen is finished whatever the result code, so only the clean screen
                // remains.
                activity.finish()
            }
        }
    }
}
