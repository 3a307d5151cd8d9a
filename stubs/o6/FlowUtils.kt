// kotlin.coroutines.CoroutineContext.plus under R8's name o6.FlowUtils
package o6

import kotlin.coroutines.CoroutineContext

object FlowUtils {
    @JvmStatic
    fun flowOn(context: CoroutineContext, other: CoroutineContext) = context + other
}
