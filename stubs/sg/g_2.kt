// kotlin.collections.CollectionsKt under R8's name sg.g_2: o0 = getOrNull, n0 = firstOrNull, z0 = toList
package sg

object g_2 {
    @JvmStatic
    fun <T> o0(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> n0(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> z0(items: Iterable<T>): List<T> = items.toList()
}
