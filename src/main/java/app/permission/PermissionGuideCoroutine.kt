/*
 * Opens a system settings screen that matches the activity's current permission destination, then
 * shows a guide screen after a short pause. For the storage destination it tries the
 * overlay-permission intent and then the storage-access intent; if both fail, it shows an error
 * toast, finishes the activity and skips the guide. For the usage destination it builds a settings
 * intent, scoped to this package on API 29 and later. Any other state opens no settings screen,
 * but the guide still starts.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.feature.UsageAccessDestination
import app.feature.StorageAccessDestination
import app.session.AppState
import app.util.PackageUtils
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.manager.aura.basic.PermissionActivity
import com.manager.aura.view.OptionGuideActivity
import kotlinx.coroutines.delay
import p6.ResourceHelper

suspend fun showPermissionGuide(activity: PermissionActivity) {
    // Set before any launch and left set on every path, including the early return.
    AppState.externalActivityOpen = true
    val state = activity.permissionState.value
    if (state == StorageAccessDestination) {
        val firstAttempt = runCatching {
            activity.startActivity(PermissionActivity.createOverlayPermissionIntent())
        }
        if (firstAttempt.isFailure) {
            // Falls back to a second settings screen when the first one cannot be opened.
            val secondAttempt = runCatching {
                activity.startActivity(PermissionActivity.createStorageAccessIntent())
            }
            if (secondAttempt.isFailure) {
                PackageUtils.showToast(ResourceHelper.getString(activity, R.string.text_unknown_error))
                activity.finish()
                return
            }
        }
    } else if (state == UsageAccessDestination) {
        val settingsIntent = Intent(i_2.f("", ""))
        // The package-scoped data URI is added only on API 29 and later; older versions get the
        // bare action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settingsIntent.setData(Uri.parse(i_2.f("", "") + AppState.app.packageName))
        }
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        activity.startActivity(settingsIntent)
    }
    // A 200 ms pause lets the settings launch go out before the guide is started on top of it.
    delay(200L)
    val guideIntent = Intent(activity.activity(), OptionGuideActivity::class.java)
    guideIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(guideIntent)
}
