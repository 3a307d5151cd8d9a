/*
 * Supplies values the network traffic activity needs, selected by index. Index 0 inflates
 * activity_network_traffic and builds a NetworkTrafficBinding. It checks each child view it looks
 * up and throws NullPointerException naming the missing view's resource if any is absent. Index 1
 * starts MainActivity, finishes the current activity and returns Unit. Indices 2 and 3 and any
 * other return the view model factory value, the view model store and the default creation extras,
 * the three inputs a ViewModelProvider is built from.
 */
package networktraffic

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding.NetworkTrafficBinding
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.manager.aura.view.MainActivity
import com.manager.aura.view.network.NetworkTrafficActivity
import toolbar.ToolbarBinding

class NetworkTrafficViewLambda(
    private val activity: NetworkTrafficActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // Inflated without a parent, so the root's XML layout parameters are not applied
                // and attaching the view is left to whoever receives the binding.
                val rootView =
                    activity.getLayoutInflater().inflate(R.layout.activity_network_traffic, null, false)
                // Each failed lookup throws at once; the message joins the text from i_2.f with
                // the full resource name of the missing id.
                val buttonTypes: AppCompatTextView =
                    v6.ViewFinder.findChildViewById(R.id.button_types, rootView) as AppCompatTextView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.button_types))
                val dotMobile: View = v6.ViewFinder.findChildViewById(R.id.dot_mobile, rootView) ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.dot_mobile))
                val dotNetwork: View = v6.ViewFinder.findChildViewById(R.id.dot_network, rootView) ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.dot_network))
                val groupNoData: Group =
                    v6.ViewFinder.findChildViewById(R.id.group_no_data, rootView) as Group? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.group_no_data))
                // These views are looked up only to confirm they exist; the binding keeps none of
                // them, and a view of another type throws ClassCastException from the cast.
                v6.ViewFinder.findChildViewById(R.id.img_no_data, rootView) as AppCompatImageView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.img_no_data))
                v6.ViewFinder.findChildViewById(R.id.layout_mobile, rootView) as ConstraintLayout? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.layout_mobile))
                v6.ViewFinder.findChildViewById(R.id.layout_network, rootView) as ConstraintLayout? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.layout_network))
                val list: RecyclerView =
                    v6.ViewFinder.findChildViewById(R.id.list, rootView) as RecyclerView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.list))
                val progressLoading: CircularProgressIndicator =
                    v6.ViewFinder.findChildViewById(R.id.progress_loading, rootView) as CircularProgressIndicator? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.progress_loading))
                val tab24Hours: AppCompatTextView =
                    v6.ViewFinder.findChildViewById(R.id.tab_24_hours, rootView) as AppCompatTextView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.tab_24_hours))
                val tab30Days: AppCompatTextView =
                    v6.ViewFinder.findChildViewById(R.id.tab_30_days, rootView) as AppCompatTextView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.tab_30_days))
                val tabThisMonth: AppCompatTextView =
                    v6.ViewFinder.findChildViewById(R.id.tab_this_month, rootView) as AppCompatTextView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.tab_this_month))
                v6.ViewFinder.findChildViewById(R.id.text_no_data, rootView) as AppCompatTextView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.text_no_data))
                v6.ViewFinder.findChildViewById(R.id.title_apps, rootView) as AppCompatTextView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.title_apps))
                val toolbarView: View =
                    v6.ViewFinder.findChildViewById(R.id.toolbar, rootView) ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.toolbar))
                // The toolbar view is wrapped in its own ToolbarBinding rather than stored as a
                // plain view.
                val toolbar: ToolbarBinding = ToolbarBinding.bind(toolbarView)
                val totalMobile: AppCompatTextView =
                    v6.ViewFinder.findChildViewById(R.id.total_mobile, rootView) as AppCompatTextView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.total_mobile))
                val totalWifi: AppCompatTextView =
                    v6.ViewFinder.findChildViewById(R.id.total_wifi, rootView) as AppCompatTextView? ?: throw NullPointerException(i_2.f("", "") + rootView.getResources().getResourceName(R.id.total_wifi))
                // The root must itself be a ConstraintLayout or this cast throws; the argument
                // order must match NetworkTrafficBinding's constructor.
                NetworkTrafficBinding(rootView as ConstraintLayout, buttonTypes, dotMobile, dotNetwork, groupNoData, list,
                        progressLoading,
                        tab24Hours, tab30Days, tabThisMonth, toolbar, totalMobile, totalWifi)
            }
            1 -> {
                val context = activity.activity()
                activity.startActivity(
                    Intent(
                        context,
                        MainActivity::class.java
                    )
                )
                // Finishing right after the start removes this screen from the back stack, so Back
                // from MainActivity does not return here.
                activity.finish()
            }
            2 -> activity.viewModelFactory.value
            3 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
