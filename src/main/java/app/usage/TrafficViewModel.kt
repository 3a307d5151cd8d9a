package app.usage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import traffic.AppTrafficItem

// The network-traffic screen's state: data type (0 mobile, 1 Wi-Fi, 2 both), period tab, and the collected rows.
class TrafficViewModel : ViewModel() {
    var dataType = 2
    var period = 0
    val usageEntries = Entries()

    class Entries : MutableLiveData<List<AppTrafficItem>>() {
        fun publish(list: List<AppTrafficItem>) = postValue(list)
    }
}
