// Firebase Sessions' data-store keys (the session id's key) under R8's name mb.PreferenceKeys
package mb

object PreferenceKeys {
    val valueKey = Any()
}
