// kotlinx.coroutines' BufferedChannel and its segment, cell symbols and ChannelResult failures (internal to the library) under R8's names; this stand-in holds no element
package channels

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ChannelBuffer {
    @Volatile @JvmField var receivers = 0L
    @Volatile @JvmField var sendersAndCloseStatus = 0L
    @Volatile @JvmField var receiveSegment: Any? = ChannelSegment(0)
    private var closeCause: Throwable? = null

    /**
     * The cancel flag is ignored here; kotlinx.coroutines also records cancellation.
     */
    fun closeOrCancel(cancel: Boolean, cause: Throwable?) {
        closeCause = cause
        sendersAndCloseStatus = sendersAndCloseStatus or (1L shl 60)
    }

    fun isClosed(sendersAndCloseStatus: Long, receiving: Boolean) = sendersAndCloseStatus shr 60 != 0L

    fun getCloseCause() = closeCause

    fun getSendersCounter() = sendersAndCloseStatus and 0xfffffffffffffffL

    /**
     * Always null here, where kotlinx.coroutines finds or creates the segment.
     */
    fun findSegmentReceive(id: Long, start: ChannelSegment): ChannelSegment? = null

    /**
     * Always FAILED here; the library can return the received element.
     */
    fun updateCellReceive(segment: ChannelSegment, index: Int, r: Long, waiter: Any?): Any? = ChannelConstants.FAILED

    fun waitExpandBufferCompletion(r: Long) {}

    companion object {
        @JvmField val RECEIVERS: AtomicLongFieldUpdater<ChannelBuffer> = AtomicLongFieldUpdater.newUpdater(ChannelBuffer::class.java, "receivers")
        @JvmField val SENDERS_AND_CLOSE_STATUS: AtomicLongFieldUpdater<ChannelBuffer> = AtomicLongFieldUpdater.newUpdater(ChannelBuffer::class.java, "sendersAndCloseStatus")
        @JvmField val RECEIVE_SEGMENT: AtomicReferenceFieldUpdater<ChannelBuffer, Any?> = AtomicReferenceFieldUpdater.newUpdater(ChannelBuffer::class.java, Any::class.java, "receiveSegment")
    }
}

class ChannelSegment(@JvmField val id: Long) {
    fun onSlotCleaned() {}

    fun cleanPrev() {}
}

object ChannelConstants {
    const val SEGMENT_SIZE = 32
    @JvmField val SUSPEND = Any()
    @JvmField val SUSPEND_NO_WAITER = Any()
    @JvmField val FAILED = Any()
    @JvmField val INTERRUPTED_RECEIVE = Any()
}

open class FailedResult

class ClosedResult(@JvmField val cause: Throwable?) : FailedResult()

object ChannelResults {
    @JvmField val FAILED_RESULT = FailedResult()
}
