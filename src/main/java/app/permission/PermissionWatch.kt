package app.permission

import android.content.Intent
import com.manager.aura.basic.PermissionActivity
import kotlinx.coroutines.delay

// Polls until the settings page has granted the permission, then brings PermissionActivity back over it.
suspend fun watchPermissionState(activity: PermissionActivity) {
    while (!activity.hasPermissionGranted()) delay(500L)
    activity.startActivity(Intent(activity, PermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
}
