// Firebase Crashlytics' CommonUtils (closeOrLog) under R8's package da
package da

import android.util.Log
import java.io.Closeable
import java.io.IOException

object CommonUtils {
    fun closeOrLog(c: Closeable?, message: String) {
        try {
            c?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
