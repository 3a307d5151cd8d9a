/*
 * Load callback for one ad in a DiskCacheStore queue: on success it adds the ad, re-sorts the list
 * when it holds two or more, clears dirty and passes true to pendingAction.
 */
package app.ads

import app.ads2.AdWrapper
import app.cache.DiskCacheStore
import app.sorting.ItemComparator
import kotlin.jvm.internal.Lambda

class EnqueueAdCallback(
    private val queue: DiskCacheStore,
    private val ad: AdWrapper,
    private val index: Int,
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            (queue.files as MutableList<AdWrapper>).add(ad)

            val ads = queue.files as MutableList<AdWrapper>
            if (ads.size > 1) ads.sortWith(ItemComparator(14))

            queue.dirty = false
            (queue.pendingAction as (Boolean) -> Unit).invoke(true)
        } else {
            // On failure it asks the queue for the next entry, so index 2 failing fetches entry 3.
            queue.fetchEntry(index + 1)
        }
    }
}
