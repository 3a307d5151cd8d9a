package scan

import app.scan.ScanListener
import app.session.AppState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Drops the previous scan's results, then starts the cloud scan; its listener fills AppState.riskyApps.
class ScanCoroutine(private val state: ScanState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppState.riskyApps.clear()
        state.client.startQuickScan(ScanListener(state))
    }
}
