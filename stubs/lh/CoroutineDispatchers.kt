// kotlinx.coroutines.Dispatchers under R8's name lh.CoroutineDispatchers
package lh

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import sh.c_2

object CoroutineDispatchers {
    @JvmField
    val main = c_2()

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
