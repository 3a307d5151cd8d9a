/*
 * Closes the force-stop guide screen when clicked: mode 0 and every other mode value make the same
 * finish() call.
 */
package app.ui.handler

import android.view.View
import com.manager.aura.view.GuideForceStopActivity

class GuideForceStopClickListener(
    @JvmField val activity: GuideForceStopActivity,
    @JvmField val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }
    }
}
