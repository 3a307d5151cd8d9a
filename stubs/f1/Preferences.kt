// androidx.datastore.preferences.core.Preferences (a read of the stored values) under R8's name f1.Preferences
package f1

interface Preferences {
    operator fun get(key: Any): Any?
}
