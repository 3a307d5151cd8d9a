package platform

import android.os.Build

object PlatformCompat {
    /** MediaStore honours a Bundle query's limit from Android 11. */
    @JvmStatic
    fun supportsQueryArgs() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
