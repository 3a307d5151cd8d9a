// Stand-in for an unidentified library's time adjuster under R8's name timing.TimeAdjuster
package timing

interface TimeAdjuster {
    fun adjust(nanoTime: Long): Long
}
