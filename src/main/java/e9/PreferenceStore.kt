package e9

import app.settings.Prefs
import hh.i_2

class PreferenceStore(val kind: Int) {
    companion object {
        @JvmStatic
        fun getLong(property: i_2<*>, default: Long = 0L) = Prefs.store.decodeLong(Prefs.key(property), default)

        @JvmStatic
        fun putLong(property: i_2<*>, value: Long) {
            Prefs.store.encode(Prefs.key(property), value)
        }
    }
}
