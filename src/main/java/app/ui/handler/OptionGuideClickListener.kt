package app.ui.handler

import android.view.View
import com.manager.aura.view.OptionGuideActivity

/**
 * Click handler used by [OptionGuideActivity]; every kind finishes the activity.
 */
class OptionGuideClickListener(
    val activity: OptionGuideActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }
    }
}
