/*
 * Turns a load result into an inline ad show. On success it launches showInlineAdCoroutine with
 * the same queue, container, holder and placement; on failure it does nothing.
 */
package app.ads

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads2.AdWrapper
import app.cache.DiskCacheStore
import xe.BaseActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * holder is shared with the caller, so the ad the coroutine attaches becomes visible to whoever
 * owns it.
 */
class ShowInlineAdCallback(
    private val activity: BaseActivity,
    private val queue: DiskCacheStore,
    private val container: FrameLayout,
    private val holder: Ref.ObjectRef<AdWrapper?>,
    private val placement: String
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            // Launch coroutine
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // Runs on lifecycleScope, so the coroutine is cancelled if the activity is
                // destroyed while it waits.
                showInlineAdCoroutine(
                    activity,
                    queue,
                    container,
                    holder,
                    placement
                )
            }
        }
    }
}
