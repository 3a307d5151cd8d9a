/*
 * A suspend function object whose invoke runs hideCacheGuard on the given ScanResultActivity when
 * it is launched in a coroutine scope.
 */
package app.cleaner.task

import com.manager.aura.view.clean.ScanResultActivity
import junk.hideCacheGuard
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HideCacheGuardCoroutine(private val activity: ScanResultActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = hideCacheGuard(activity)
}
