// kotlinx.coroutines launch and delay under R8's name app.coroutine.AntivirusScanBinding
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object AntivirusScanBinding {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int) = lh.x_2.l(scope, context, block, mask)

    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
