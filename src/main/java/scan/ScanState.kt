package scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scan.CloudScanClientFactory
import com.lorlebex.sdk.cloudscan.CloudScanClient

// The antivirus view model: ScanListener writes the scan's error code, the apk path being scanned, a risk found and the end; the activity observes them.
class ScanState : ViewModel() {
    val errorCode = MutableLiveData<Int>()
    val currentPath = MutableLiveData<String>()
    val riskFound = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()
    val client by lazy { CloudScanClientFactory.invoke() as CloudScanClient }
}
