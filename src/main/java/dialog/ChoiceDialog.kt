/*
 * Shows a single-choice list with one item preselected. A tap dismisses the dialog and then passes
 * the tapped index to onPick.
 */
package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object ChoiceDialog {
    @JvmStatic
    fun show(activity: Activity, items: List<String>, selected: Int, onPick: (Any?) -> Any?) {
        AlertDialog.Builder(activity).setSingleChoiceItems(items.toTypedArray(), selected) { dialog, which ->
            dialog.dismiss()
            onPick(which)
        }.show()
    }
}
