// kotlinx.coroutines' JobSupport state (internal to the library: getState, Incomplete, CompletedExceptionally, unboxState) and channel Waiter under R8's names; CoroutineUtils.launch is launch$default
package coroutines

import channels.ChannelSegment

interface DeferredJob {
    fun getState(): Any?
}

interface IncompleteState

open class ExceptionalCompletion(@JvmField val cause: Throwable)

object CoroutineUtils {
    fun unboxState(state: Any?) = state

    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, mask: Int) =
        lh.x_2.l(scope, context, block, mask)
}

interface SegmentWaiter {
    fun prepareForSuspension(segment: ChannelSegment, index: Int)
}
