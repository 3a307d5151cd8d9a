/*
 * Applies values pushed from the speaker cleaner to its screen. Selector 0 casts the value to an
 * Int progress for the indicator. Any other selector casts it to a Boolean and sets the button to
 * stop when true and clean when false; a value of the wrong type throws on the cast.
 */
package app.speaker

import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.speaker.SpeakerCleanerActivity
import kotlin.jvm.internal.Lambda
import p6.ResourceHelper

class SpeakerUiUpdater(private val activity: SpeakerCleanerActivity, private val selector: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> activity.binding().progressbar.setProgress(value as Int)
            else -> {
                val actionButton = activity.binding().actionButton
                actionButton.setText(ResourceHelper.getString(activity, if (value as Boolean) R.string.stop else R.string.clean))
            }
        }
    }
}
