// Stand-in for the cloud-scan SDK's callback (com.lorlebex.sdk.cloudscan.CloudScanListener); called on the main thread
package com.lorlebex.sdk.cloudscan

import com.lorlebex.sdk.data.AppInfo

abstract class CloudScanListener {
    abstract fun onScanStarted()
    abstract fun onScanCanceled()
    abstract fun onScanInterrupt()
    abstract fun onScanError(errorCode: Int, message: String?)
    abstract fun onScanProgress(completed: Int, total: Int, info: AppInfo?)
    abstract fun onScanFinished(results: List<*>?)
}
