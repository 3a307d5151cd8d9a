// kotlin.collections.CollectionsKt.listOf(vararg) under R8's name collection.ListFactory
package collection

object ListFactory {
    @JvmStatic
    fun <T> create(elements: Array<out T>): List<T> = elements.asList()
}
