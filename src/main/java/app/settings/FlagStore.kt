/*
 * Holds a Boolean that acts as the fallback when reading a stored preference and as a latch that
 * acquire sets and reset clears.
 */
package app.settings

import kotlin.reflect.KProperty

class FlagStore(var flag: Boolean = false) {
    fun getFlag(property: KProperty<*>): Boolean =
        Prefs.store.decodeBool(Prefs.key(property), flag)


    @Synchronized
    fun acquire(): Boolean {
        // Only the first caller after a reset gets true.
        if (flag) return false
        flag = true
        (this as java.lang.Object).notifyAll()
        return true
    }

    @Synchronized
    fun reset() {
        flag = false
    }

    companion object {
        @JvmStatic
        fun putFlag(property: KProperty<*>, value: Boolean) {
            Prefs.store.encode(Prefs.key(property), value)
        }

    }
}
