// Stand-in for the Facebook SDK's crash shield: an object whose call threw is marked and skipped from then on.
package app.safety

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    private val crashed = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun isObjectCrashing(o: Any) = o in crashed

    @JvmStatic
    fun handleThrowable(o: Any, t: Throwable) {
        crashed.add(o)
        Log.w("CrashShield", t)
    }
}
