// androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale under R8's name g0.PermissionHelper
package g0

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat

object PermissionHelper {
    @JvmStatic
    fun hasPermission(activity: Context, permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity as Activity, permission)
}
