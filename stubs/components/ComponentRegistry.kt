// Stand-in for Firebase's FirebaseApp (its component lookup) under R8's name components.ComponentRegistry: it holds no components
package components

class ComponentRegistry {
    fun <T> get(type: Class<T>): T? = null

    companion object {
        @JvmStatic
        fun getInstance() = ComponentRegistry()
    }
}
