package scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scan.CloudScanClientFactory
import com.lorlebex.sdk.cloudscan.CloudScanClient

// ScanListener writes errors/currentPath/found/finished, the activity observes progress/currentItem/risks/completed.
class ScanState : ViewModel() {
    val progress = MutableLiveData<Int>()
    val currentItem = MutableLiveData<String>()
    val risks = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()
    val errors get() = progress
    val currentPath get() = currentItem
    val found get() = risks
    val finished get() = completed
    val client by lazy { CloudScanClientFactory.invoke() as CloudScanClient }
}
