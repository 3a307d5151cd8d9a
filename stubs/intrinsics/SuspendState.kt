// kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under R8's name intrinsics.SuspendState
package intrinsics

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
