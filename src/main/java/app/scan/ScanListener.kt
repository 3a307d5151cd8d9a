/*
 * Feeds scan SDK callbacks into the ScanState's fields and adds risky findings to
 * AppState.riskyApps. Progress updates set the current path, errors and completion set their
 * fields, and start, cancel and interrupt are ignored.
 */
package app.scan

import app.session.AppState
import app.util.PackageUtils
import com.lorlebex.sdk.cloudscan.CloudScanListener
import com.lorlebex.sdk.data.AppInfo
import java.io.File
import scan.ScanState

class ScanListener(private val owner: ScanState) : CloudScanListener() {

    override fun onScanStarted() {}

    override fun onScanCanceled() {}

    override fun onScanInterrupt() {}

    override fun onScanError(errorCode: Int, message: String?) {
        owner.errorCode.setValue(errorCode)
    }

    override fun onScanProgress(completed: Int, total: Int, info: AppInfo?) {
        info?.let {
            owner.currentPath.setValue(it.apkPath ?: "")

            // Only findings scoring above 5 are kept, so score 6 is recorded and 5 is not.
            if (it.score > 5) {
                // A finding counts as an app only if its package name is non-blank and installed.
                // Otherwise it is listed by its APK file name and path, with no icon.
                val isApp = !it.packageName.isBlank() &&
                        PackageUtils.isPackageInstalled(it.packageName)

                val displayName = if (isApp) PackageUtils.getAppLabel(it.packageName) else File(it.apkPath).name
                val detectedName = it.virusName ?: ""
                val location = if (isApp) it.packageName else it.apkPath
                val icon = if (isApp) PackageUtils.getAppIcon(it.packageName) else null

                AppState.riskyApps.add(
                    ScanResult(
                        name = displayName,
                        virusName = detectedName,
                        score = it.score,
                        path = location,
                        isPackage = isApp,
                        icon = icon
                    )
                )
                owner.riskFound.setValue(true)
            }
        }
    }

    override fun onScanFinished(results: List<*>?) {
        owner.completed.setValue(true)
    }
}
