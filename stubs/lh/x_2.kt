// kotlinx.coroutines top-level builders under R8's name lh.x_2: l = launch (mask is R8's default-argument mask),
// b = SupervisorJob(), a = CoroutineScope(context), e = delay
package lh

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object x_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun b(): Job = SupervisorJob()

    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    suspend fun e(millis: Long) = delay(millis)
}
