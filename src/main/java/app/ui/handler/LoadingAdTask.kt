package app.ui.handler

import app.ads.AdManager
import app.cache.DiskCacheStore
import com.manager.aura.view.LoadingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// After the consent step: waits (at most 8 s) for the splash ad to load, shows it if one came, then ends loading.
class LoadingAdTask(private val activity: LoadingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queue = AdManager.primary
        var waited = 1000L
        delay(waited)
        while (queue.dirty && waited < 8000L) {
            delay(200L)
            waited += 200L
        }
        DiskCacheStore.showAd(queue, activity, null, { LoadingActivityLambda(activity, 4)() }, 4)
    }
}
