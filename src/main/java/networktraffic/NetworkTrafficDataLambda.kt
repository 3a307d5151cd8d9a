/*
 * Runs one of two callbacks for the network traffic screen, chosen by index. Index 0 takes an
 * AppTrafficItem and launches an intent whose data is built from its package name through the
 * activity's launcher, then opens GuideForceStopActivity. Any other index takes the full traffic
 * list and filters and sorts it on the IO dispatcher by the view model's dataType. It then
 * switches to the main thread to fill the totals, toggle the no-data views and hand the list with
 * its maximum to the adapter. Both paths run in lifecycleScope, so they are cancelled when the
 * activity's lifecycle is destroyed.
 */
package networktraffic

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.session.AppState
import app.settings.SlideUpTransition
import com.facebook.appevents.i_2
import com.manager.aura.view.GuideForceStopActivity
import com.manager.aura.view.network.NetworkTrafficActivity
import app.sorting.ItemComparator
import ff.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.transition.TransitionManager
import traffic.AppTrafficItem

class NetworkTrafficDataLambda(
    private val activity: NetworkTrafficActivity,
    private val index: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                val appInfo = it as AppTrafficItem
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    AppState.externalActivityOpen = true
                    val settingsIntent = Intent(i_2.f("", ""))
                    settingsIntent.data = Uri.parse(i_2.f("", "") + appInfo.packageName)
                    // NO_HISTORY keeps the launched activity out of the history stack once the
                    // user navigates away from it.
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    activity.activityLauncher.launch(settingsIntent)
                    // Suspends 200 ms before starting the guide activity; the main thread is not
                    // blocked meanwhile.
                    delay(200L)
                    val intent = Intent(activity.activity(), GuideForceStopActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Unchecked cast: a non-list argument throws ClassCastException here, while wrong
                // element types fail only later, when elements are read.
                val list = it as List<AppTrafficItem>
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    var data = ArrayList<AppTrafficItem>()
                    var max = 0L
                    // Type 0 keeps items with mobile use and type 1 those with Wi-Fi use; any
                    // other type keeps all items. For example, type 0 with mobileBytes [0, 500,
                    // 200] leaves two items and max 500, and an empty result gives max 0 through
                    // maxOfOrNull.
                    when (activity.getViewModel().dataType) {
                        0 -> {
                            data = list.filter { it.mobileBytes > 0L }
                                .toCollection(ArrayList())
                            data = ArrayList(data.sortedWith(ItemComparator(10)))
                            // Get mobile traffic max
                            max = data.maxOfOrNull { it.mobileBytes } ?: 0L
                        }
                        1 -> {
                            data = list.filter { it.wifiBytes > 0L }
                                .toCollection(ArrayList())
                            data = ArrayList(data.sortedWith(ItemComparator(11)))
                            // Get wifi traffic max
                            max = data.maxOfOrNull { it.wifiBytes } ?: 0L
                        }
                        else -> {
                            data = ArrayList(list.sortedWith(ItemComparator(12)))
                            // Get total traffic max
                            max = data.maxOfOrNull { it.totalBytes } ?: 0L
                        }
                    }
                    withContext(Dispatchers.Main) {
                        delay(200L)
                        // Both totals are summed over the whole unfiltered list, so they stay the
                        // same whatever type is selected.
                        activity.binding.totalMobile.text = FileSizeFormatter.format(list.sumOf { it.mobileBytes })
                        activity.binding.totalWifi.text = FileSizeFormatter.format(list.sumOf { it.wifiBytes })
                        if (data.isEmpty()) {
                            activity.binding.groupNoData.visibility = View.VISIBLE
                            activity.binding.list.visibility = View.GONE
                            activity.binding.spinner.visibility = View.GONE
                        } else {
                            activity.binding.groupNoData.visibility = View.GONE
                            // Clearing the adapter first, then starting a delayed transition after
                            // 150 ms, puts the change made by the next setItems inside the
                            // slide-up transition.
                            activity.adapter.setItems(0L, ArrayList())
                            activity.binding.list.visibility = View.VISIBLE
                            delay(150L)
                            TransitionManager.beginDelayedTransition(activity.binding.list, SlideUpTransition())
                            activity.adapter.setItems(max, data)
                            activity.binding.spinner.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
