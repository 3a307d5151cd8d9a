// kotlinx.coroutines.Dispatchers under R8's name coroutines.CoroutineDispatchers
package coroutines

import scheduling.SchedulerDispatcher

object CoroutineDispatchers {
    @JvmField
    val background = SchedulerDispatcher()
}
