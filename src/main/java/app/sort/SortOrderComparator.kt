/*
 * Compares Comparable values in natural order when type is 0 and in reverse for any other type.
 */
package app.sort

class SortOrderComparator(val type: Int) : Comparator<Comparable<Any>> {
    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>): Int =
        when (type) {
            0 -> o1.compareTo(o2)
            else -> o2.compareTo(o1)
        }

    /**
     * Hands back the shared opposite instance instead of wrapping this one.
     */
    override fun reversed(): Comparator<Comparable<Any>> = when (type) {
        0 -> descending
        else -> ascending
    }

    companion object {
        val ascending = SortOrderComparator(0)
        val descending = SortOrderComparator(1)
    }
}
