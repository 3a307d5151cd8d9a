// Stand-in for a library's collection supplier under R8's name app.collections.CollectionFactory
package app.collections

interface CollectionFactory {
    fun createCollection(): Any
}
