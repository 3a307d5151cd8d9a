package app.ui.handler

import com.manager.aura.view.LoadingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Moves the loading bar towards its end while the consent and the ads are being prepared.
class LoadingPrepareTask(private val activity: LoadingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = LoadingStateHandler(activity, 0)
        for (step in 1..99) {
            delay(80L)
            progress(step)
        }
    }
}
