// kotlin.coroutines.CoroutineContext.plus under R8's name app.context.ContextCombiner
package app.context

import kotlin.coroutines.CoroutineContext

object ContextCombiner {
    @JvmStatic
    fun combine(context: CoroutineContext, other: CoroutineContext) = context + other
}
