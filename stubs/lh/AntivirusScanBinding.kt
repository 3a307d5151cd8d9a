// kotlinx.coroutines launch and delay under R8's name lh.AntivirusScanBinding
package lh

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object AntivirusScanBinding {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int) = lh.x_2.l(scope, context, block, mask)

    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
