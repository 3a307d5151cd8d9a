package app.analytics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Start-up coroutine of the splash screen: kind 2 posts the app-open record (device info, empty payload) to the app's endpoint.
class StartupTask(private val kind: Int, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> withContext(Dispatchers.IO) { LogEmptyJsonTask().run() }
            else -> error(kind)
        }
    }
}
