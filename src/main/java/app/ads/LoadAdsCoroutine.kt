package app.ads

import app.cache.DiskCacheStore
import kotlinx.coroutines.CoroutineScope

// Starts the slot's waterfall at its first ad unit unless it is loading already or holds an ad.
class LoadAdsCoroutine(private val queue: DiskCacheStore, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (queue.dirty || (queue.files as List<*>).isNotEmpty()) return
        queue.dirty = true
        queue.fetchEntry(0)
    }
}
