/*
 * Reads and writes string settings in Prefs.store under a key made from the Kotlin property; a
 * missing or null value reads as default.
 */
package app.settings

import kotlin.reflect.KProperty

class PreferenceDelegate(val default: String = "") {
    fun read(property: KProperty<*>): String = Prefs.store.decodeString(Prefs.key(property), default) ?: default
}

object PrefsAccess {
    @JvmStatic
    fun setString(property: KProperty<*>, value: String) {
        Prefs.store.encode(Prefs.key(property), value)
    }
}
