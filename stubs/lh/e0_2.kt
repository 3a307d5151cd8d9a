// kotlinx.coroutines.Dispatchers under R8's name lh.e0_2 (b = IO)
package lh

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object e0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
