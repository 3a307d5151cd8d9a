// An R8 grab-bag class mi.d_2 (its library is not known): isAtLeastS = the API 31+ check (BuildCompat.isAtLeastS), debugLog = a debug log
package mi

import android.os.Build
import android.util.Log

object d_2 {
    @JvmStatic
    fun isAtLeastS() = Build.VERSION.SDK_INT >= 31

    @JvmStatic
    fun debugLog(message: String) = Log.d("d_2", message)
}
