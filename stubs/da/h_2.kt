// Firebase Crashlytics' CommonUtils under R8's name da.h_2 (b = closeOrLog)
package da

import android.util.Log
import java.io.Closeable
import java.io.IOException

object h_2 {
    fun b(c: Closeable?, message: String) {
        try {
            c?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
