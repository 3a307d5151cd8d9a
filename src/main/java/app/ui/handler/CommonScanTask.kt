/*
 * After a fixed three-second pause, shows an interstitial through AdManager and, in its callback,
 * posts the chosen feature to resultLiveData.
 */
package app.ui.handler

import app.ads.AdManager
import com.manager.aura.view.CommonScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class CommonScanTask(private val activity: CommonScanActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 3000 ms wait happens whatever state the scan is in.
        delay(3000L)
        AdManager.showInterstitial(activity) { activity.resultLiveData.value = activity.feature.value }
    }
}
