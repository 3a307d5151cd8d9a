/*
 * Handles clicks on the network traffic screen's period tabs and type button, with the behavior
 * picked by option. Period options write the view model's period and reload data only when the
 * value actually changes, so tapping the tab already selected does nothing.
 */
package networktraffic

import android.view.View
import app.antivirus.task.ItemAction
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.network.NetworkTrafficActivity
import dialog.ChoiceDialog
import p6.ResourceHelper

class NetworkTypeClickListener(private val activity: NetworkTrafficActivity, private val option: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // Options 0 to 2 select a period, any other option opens the network type chooser
        when (option) {
            0 -> {
                if (activity.getViewModel().period != 0) {
                    activity.getViewModel().period = 0
                    activity.loadTrafficData()
                }
            }
            1 -> {
                if (activity.getViewModel().period != 1) {
                    activity.getViewModel().period = 1
                    activity.loadTrafficData()
                }
            }
            2 -> {
                if (activity.getViewModel().period != 2) {
                    activity.getViewModel().period = 2
                    activity.loadTrafficData()
                }
            }
            else -> {
                // Label order mobile, Wi-Fi, both matches dataType 0, 1 and any other as
                // NetworkTrafficDataLambda reads it; the current dataType is passed along with
                // ItemAction(activity, 3).
                val list = listOf(
                    ResourceHelper.getString(activity, R.string.text_mobile),
                    ResourceHelper.getString(activity, R.string.text_wifi),
                    ResourceHelper.getString(activity, R.string.text_both_types)
                )
                ChoiceDialog.show(activity, list, activity.getViewModel().dataType, ItemAction(activity, 3))
            }
        }
    }
}
