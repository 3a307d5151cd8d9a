package app.settings

import hh.i_2

class FlagStore(var flag: Boolean = false) {
    fun getFlag(property: i_2<*>): Boolean =
        Prefs.store.a(Prefs.key(property), flag)

    @Synchronized
    fun acquire(): Boolean {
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
        fun putFlag(property: i_2<*>, value: Boolean) {
            Prefs.store.k(Prefs.key(property), value)
        }
    }
}
