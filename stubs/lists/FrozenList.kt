// Stand-ins for Guava's ImmutableList (FrozenList), its builder and RegularImmutableList (ArrayFrozenList) under R8's names
package lists

open class FrozenList(items: List<Any?>) : List<Any?> by items {
    class Builder {
        private val items = ArrayList<Any?>()

        fun add(item: Any?) = apply { items.add(item) }

        fun build() = ArrayFrozenList(items.toList())
    }

    companion object {
        fun builder() = Builder()
    }
}

class ArrayFrozenList(items: List<Any?>) : FrozenList(items)
