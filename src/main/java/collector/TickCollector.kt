package collector

import com.manager.aura.view.antivirus.AntivirusScanActivity
import kotlinx.coroutines.flow.FlowCollector

// The antivirus scan's watchdog: when the countdown reaches 0 before the scan finished, the scan is stopped and
// completed with what it found so far.
class TickCollector(private val activity: AntivirusScanActivity, kind: Int) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val state = activity.viewModelProvider.value
        if (value == 0L && state.completed.value != true) {
            state.client.cancelScan()
            state.completed.value = true
        }
    }
}
