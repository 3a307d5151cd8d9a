// kotlinx.coroutines.CoroutineExceptionHandler.Key under R8's name app.coroutine.ExceptionHandlerKey
package app.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler

object ExceptionHandlerKey {
    @JvmField
    val instance = CoroutineExceptionHandler.Key
}
