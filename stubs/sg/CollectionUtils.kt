// kotlin.collections.CollectionsKt under R8's name sg.CollectionUtils: sorted = sortedWith, toArrayList = toCollection(ArrayList())
package sg

object CollectionUtils {
    @JvmStatic
    fun <T> sorted(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> toArrayList(items: Iterable<T>): ArrayList<T> = items.toCollection(ArrayList())
}
