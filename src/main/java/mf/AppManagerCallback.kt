/*
 * Callbacks for the app-manager screen. Kind 0 marks an external activity open and sends the
 * tapped item's package to the system uninstall screen through pickerLauncher. Kind 1 reloads the
 * app list, and any other kind throws.
 */
package mf

import android.content.Intent
import android.net.Uri
import app.manage.AppManageItem
import app.session.AppState
import com.manager.aura.view.device.AppManagerActivity

class AppManagerCallback(private val activity: AppManagerActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            AppState.externalActivityOpen = true
            activity.pickerLauncher.launch(Intent(Intent.ACTION_DELETE, Uri.fromParts("package", (value as AppManageItem).packageName, null)))
        }
        1 -> activity.viewModel.load()
        else -> error(kind)
    }
}
