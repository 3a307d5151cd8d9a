/*
 * Small helpers on the application context in AppState.app: a short toast, an endless linear spin
 * animation, SDK-level checks, and package lookups that give false, the package name or null when
 * the package is not found.
 */
package app.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import app.session.AppState

object PackageUtils {
    @JvmStatic
    fun showToast(message: String) = Toast.makeText(AppState.app, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun startSpinAnimation(view: View, duration: Long) {
        // One full turn takes duration ms, repeated indefinitely at constant speed.
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }.start()
    }

    @JvmStatic
    fun isApi31Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * The same check as isApi31Plus: Android 12 (API 31) or later.
     */
    @JvmStatic
    fun isActive() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * Android 11 (API 30) or later.
     */
    @JvmStatic
    fun isScopedStorageApi() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun initDefaultApp() {}

    @JvmStatic
    fun isPackageInstalled(packageName: String) = try {
        AppState.app.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun getAppLabel(packageName: String): String = try {
        val pm = AppState.app.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        // An unknown package is shown by its package name instead of a label.
        packageName
    }

    @JvmStatic
    fun getAppIcon(packageName: String): Drawable? = try {
        AppState.app.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
