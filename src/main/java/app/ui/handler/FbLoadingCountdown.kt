package app.ui.handler

import com.manager.aura.view.FbLoadingWatchActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.util.FlowUtils

/**
 * Collects a one-second interval flow and updates the countdown on each tick.
 */
class FbLoadingCountdown(
    val activity: FbLoadingWatchActivity,
    val remaining: Ref.LongRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowUtils.intervalFlow(0L, 1000L).collect(CoroutineStep(0, activity, remaining))
    }
}
