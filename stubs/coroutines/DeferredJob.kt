// kotlinx.coroutines' JobSupport state (internal to the library: getState, Incomplete, CompletedExceptionally, unboxState) and channel Waiter under R8's names
package coroutines

import channels.ChannelSegment

interface DeferredJob {
    fun getState(): Any?
}

interface IncompleteState

open class ExceptionalCompletion(@JvmField val cause: Throwable)

object CoroutineUtils {
    fun unboxState(state: Any?) = state
}

interface SegmentWaiter {
    fun prepareForSuspension(segment: ChannelSegment, index: Int)
}
