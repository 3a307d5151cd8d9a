// An R8 grab-bag class mi.d_2 (its library is not known): m0 = the API 31+ check (BuildCompat.isAtLeastS), O = a debug log
package mi

import android.os.Build
import android.util.Log

object d_2 {
    @JvmStatic
    fun m0() = Build.VERSION.SDK_INT >= 31

    @JvmStatic
    fun O(message: String) = Log.d("d_2", message)
}
