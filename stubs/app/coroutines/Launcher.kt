// kotlinx.coroutines launch under R8's name app.coroutines.Launcher
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int) = lh.x_2.l(scope, context, block, mask)
}
