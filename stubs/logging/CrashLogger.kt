// Stand-in for Crashlytics' Logger under R8's name logging.CrashLogger
package logging

import android.util.Log

class CrashLogger {
    fun debug(message: String) = Log.d("FirebaseCrashlytics", message)

    fun warn(message: String, t: Throwable?) = Log.w("FirebaseCrashlytics", message, t)

    companion object {
        @JvmField
        val INSTANCE = CrashLogger()
    }
}
