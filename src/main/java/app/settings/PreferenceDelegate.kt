package app.settings

import hh.i_2

class PreferenceDelegate(val default: String = "") {
    fun read(property: i_2<*>): String = Prefs.store.decodeString(Prefs.key(property), default) ?: default
}

object PrefsAccess {
    @JvmStatic
    fun setString(property: i_2<*>, value: String) {
        Prefs.store.encode(Prefs.key(property), value)
    }
}
