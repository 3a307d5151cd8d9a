/*
 * Handles list actions by kind. Kind 0 removes a risky item, either by uninstalling a package
 * through the system delete screen or by deleting a file. Kind 1 drops the current row once its
 * target is gone. Kind 3 reloads traffic data for a chosen type. Kind 0 stores the item's path and
 * position on the activity so that kind 1, run later, can check them.
 */
package app.antivirus.task

import android.content.Intent
import android.net.Uri
import app.scan.ScanResult
import app.session.AppState
import app.util.PackageUtils
import com.manager.aura.view.antivirus.AntivirusRiskActivity
import com.manager.aura.view.network.NetworkTrafficActivity
import java.io.File

class ItemAction(val host: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (host as AntivirusRiskActivity).run {
            val result = value as ScanResult
            currentItem = result.path
            // indexOf gives -1 when the item is not in the list; getOrNull in kind 1 then returns
            // null and nothing is removed.
            currentPosition = adapter.items.indexOf(result)
            if (result.isPackage) {
                // Marks in AppState that an outside screen is opening, before the delete screen is
                // launched.
                AppState.externalActivityOpen = true
                resultLauncher.launch(Intent(Intent.ACTION_DELETE, Uri.fromParts("package", currentItem, null)))
            } else {
                // The result of delete is not used; kind 1 checks existence again instead.
                File(currentItem).delete()
                ItemAction(this, 1)(null)
                finishIfNoRisk()
            }
        }
        1 -> (host as AntivirusRiskActivity).run {
            val result = adapter.items.getOrNull(currentPosition) as? ScanResult
            // Removes the row only when its target is gone: the package is no longer installed, or
            // the file no longer exists.
            if (result != null && !(if (result.isPackage) PackageUtils.isPackageInstalled(currentItem) else File(currentItem).exists())) {
                // notifyItemRemoved follows removeAt, so the adapter's positions stay in step with
                // its list.
                adapter.items.removeAt(currentPosition)
                adapter.notifyItemRemoved(currentPosition)
                updateRiskCount()
            }
        }
        3 -> (host as NetworkTrafficActivity).run {
            // value must be an Int.
            getViewModel().dataType = value as Int
            loadTrafficData()
        }
        else -> error(kind)
    }
}
