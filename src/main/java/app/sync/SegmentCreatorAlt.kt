package app.sync

class SegmentCreatorAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(pId: Long, prev: SemaphoreSegment?) =
        SemaphoreSegment(
            pId,
            prev,
            0
        )

    companion object {
        val instance = SegmentCreatorAlt()
    }
}
