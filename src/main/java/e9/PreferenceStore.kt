/*
 * Reads and writes Long preferences in Prefs.store under the key that Prefs.key derives from a
 * property; getLong passes its default through to decodeLong.
 */
package e9

import app.settings.Prefs
import kotlin.reflect.KProperty

class PreferenceStore(val kind: Int) {
    companion object {
        @JvmStatic
        fun getLong(property: KProperty<*>, default: Long = 0L) = Prefs.store.decodeLong(Prefs.key(property), default)

        @JvmStatic
        fun putLong(property: KProperty<*>, value: Long) {
            Prefs.store.encode(Prefs.key(property), value)
        }
    }
}
