/*
 * Static helpers for screens: string lookup, dp-to-pixel conversion, toolbar insets and back
 * handling, and access checks that differ by Android version. isAvailable ties the checks
 * together. From SDK 31 it needs usage access, on SDK 30 a persisted read grant, and below that
 * nothing.
 */
package p6

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.util.TypedValue
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.aura.clean.deleted.usageapp.R
import xe.BaseActivity

object ResourceHelper {
    @JvmStatic
    fun getString(context: Context, id: Int): String = context.getString(id)

    /**
     * Scales by the display density, so 16 dp on a 2.0-density screen gives 32.0 px; the Float
     * result is not rounded.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun setupToolbar(view: View, activity: BaseActivity) {
        // The original top padding is captured once. Each inset pass then adds the status bar
        // height to this base rather than to the last padded value, which would grow the padding
        // every time.
        val top = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(v.paddingLeft, top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
            insets
        }
        // Back goes through the dispatcher, so the screen's registered back callbacks run instead
        // of a plain finish.
        view.findViewById<View>(R.id.toolbar_back)?.setOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * From SDK 30 only all-files access counts; below it, both external storage read and write
     * must be granted.
     */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager()
        else ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasUsageAccess(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing, and any mode other than MODE_ALLOWED,
        // including the default mode, counts as no access.
        @Suppress("DEPRECATION")
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    /**
     * True if any persisted URI grant includes read access, whichever URI it is for.
     */
    @JvmStatic
    fun hasDocumentTreeAccess(context: Context) = context.contentResolver.persistedUriPermissions.any { it.isReadPermission }

    @JvmStatic
    fun isAvailable(context: Context) = when {
        Build.VERSION.SDK_INT >= 31 -> hasUsageAccess(context)
        Build.VERSION.SDK_INT == 30 -> hasDocumentTreeAccess(context)
        else -> true
    }

    /**
     * Reads the app-wide notifications switch, not any single channel.
     */
    @JvmStatic
    fun hasNotificationPermission(context: Context) = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
