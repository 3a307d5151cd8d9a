/*
 * Runs startJunkScan for the activity on the IO dispatcher and suspends until it returns.
 */
package junk

import com.manager.aura.view.clean.ScanJunkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class JunkScanCoroutine(private val activity: ScanJunkActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) { startJunkScan(activity) }
}
