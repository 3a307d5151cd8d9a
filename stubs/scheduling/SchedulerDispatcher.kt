// kotlinx.coroutines.scheduling.DefaultIoScheduler under R8's name: a context that is Dispatchers.IO
package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class SchedulerDispatcher : CoroutineContext by Dispatchers.IO
