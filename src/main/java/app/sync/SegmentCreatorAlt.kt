/*
 * Factory that builds a SemaphoreSegment from an id and the previous segment, always passing 0.
 */
package app.sync

class SegmentCreatorAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?) =
        SemaphoreSegment(
            id,
            prev,
            0
        )

    companion object {
        val instance = SegmentCreatorAlt()
    }
}
