/*
 * Wraps a coroutine context as a scope whose close() cancels that context, so use-blocks end its
 * coroutines.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {

    override fun close() = coroutineContext.cancel()

}
