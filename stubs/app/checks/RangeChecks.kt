// Stand-in for okio's checkOffsetAndCount under R8's name app.checks.RangeChecks
package app.checks

object RangeChecks {
    fun checkOffsetAndCount(size: Int, offset: Int, count: Int) {
        if (offset or count < 0 || offset > size || size - offset < count) throw ArrayIndexOutOfBoundsException("size=$size offset=$offset count=$count")
    }
}
