package app.sync

class SegmentCreator : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(pId: Long, prev: SemaphoreSegment?) =
        SemaphoreSegment(
            pId,
            prev,
            0
        )

    companion object {
        val instance = SegmentCreator()
    }
}
