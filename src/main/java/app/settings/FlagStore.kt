package app.settings

import hh.i_2

class FlagStore(var flag: Boolean = false) {
    fun getFlag(property: i_2<*>): Boolean =
        Prefs.store.decodeBool(Prefs.key(property), flag)

    fun get(property: i_2<*>) = getFlag(property)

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
            Prefs.store.encode(Prefs.key(property), value)
        }

        fun set(property: i_2<*>, value: Boolean) = putFlag(property, value)
    }
}
