// kotlinx.coroutines.CoroutineExceptionHandler.Key under R8's name lh.u_2 (b)
package lh

import kotlinx.coroutines.CoroutineExceptionHandler

object u_2 {
    @JvmField
    val b = CoroutineExceptionHandler.Key
}
