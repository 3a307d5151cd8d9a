// kotlin.coroutines.CoroutineContext.plus under R8's name context.CoroutineContexts
package context

import kotlin.coroutines.CoroutineContext

object CoroutineContexts {
    @JvmStatic
    fun plus(context: CoroutineContext, other: CoroutineContext) = context + other
}
