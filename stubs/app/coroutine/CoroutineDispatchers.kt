// kotlinx.coroutines.Dispatchers under R8's name app.coroutine.CoroutineDispatchers
package app.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
