/*
 * One flow collector serves three callers, chosen by mode. Mode 0 treats each emission as a
 * countdown tick. Mode 1 turns a Preferences snapshot into a ReadResult for a downstream
 * collector. Any other mode passes values straight through.
 */
package app.ui.handler

import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.FbLoadingWatchActivity
import f1.Preferences
import ff.FileSizeFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import mb.PreferenceKeys
import mb.ReadResult
import p6.ResourceHelper

class CoroutineStep(
    @JvmField val mode: Int,
    @JvmField val target: Any,
    @JvmField val ref: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val target = target as FbLoadingWatchActivity
                val remaining = ref as Ref.LongRef
                target.watchBinding.value.remainSec.text = String.format(
                    ResourceHelper.getString(target, R.string.ad_play_sec),
                    FileSizeFormatter.format(remaining.element, com.facebook.appevents.i_2.f("", "")).removePrefix(
                        com.facebook.appevents.i_2.f("", ""),
                    ),
                )
                // The text is shown before this check and the decrement comes after it. Starting
                // at 2000, the ticks show 2000, 1000 and then 0, and on that last tick the job is
                // cancelled and the activity finishes.
                if (remaining.element <= 0L) {
                    target.countdownJob?.cancel()
                    target.finish()
                }
                remaining.element -= 1000L
            }
            // The string stored under valueKey is wrapped in a ReadResult and emitted to the
            // target collector.
            1 -> (target as FlowCollector<Any?>).emit(
                ReadResult((value as Preferences).get(PreferenceKeys.valueKey) as String?),
            )
            else -> {
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // remember the failure for the caller, then rethrow it
                    (ref as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
        }
    }
}
