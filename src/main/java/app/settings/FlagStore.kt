package app.settings

import hh.i_2

class FlagStore(var flag: Boolean = false) {
    fun getFlag(property: i_2<*>): Boolean =
        Prefs.store.a((property as kotlin.jvm.internal.c_2).name, flag)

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
            Prefs.store.k((property as kotlin.jvm.internal.c_2).name, value)
        }
    }
}
