/*
 * Handles the big-file screen's controls by kind. Kinds 0 to 2 open a single-choice dialog for the
 * age, size or type filter. Kind 3 deletes the selected files. Every path ends in the activity's
 * applyFilters, so the list shows the new filter or the removed files.
 */
package of

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.session.AppState
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.file.BigFileCleanerActivity
import java.io.File

class BigFileClickListener(private val activity: BigFileCleanerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val model = activity.viewModel
        val binding = activity.binding
        when (kind) {
            0 -> pick(R.array.big_file_ages, model.ageFilter, binding.label3) { model.ageFilter = it }
            1 -> pick(R.array.big_file_sizes, model.sizeFilter, binding.label1) { model.sizeFilter = it }
            2 -> pick(R.array.big_file_types, model.typeFilter, binding.label2) { model.typeFilter = it }
            3 -> {
                for (item in model.selectedFiles) {
                    // An item leaves AppState.bigFiles if its file was deleted or is already gone;
                    // a failed delete of a file that still exists keeps it listed.
                    if (File(item.path).run { delete() || !exists() }) AppState.bigFiles.remove(item)
                }
                activity.applyFilters()
            }
        }
    }

    private fun pick(options: Int, current: Int, label: TextView, choose: (Int) -> Unit) {
        // The dialog preselects the current index. A pick stores it, puts that option's text on
        // the label, closes the dialog and refilters.
        AlertDialog.Builder(activity).setSingleChoiceItems(options, current) { dialog, which ->
            choose(which)
            label.text = activity.resources.getStringArray(options)[which]
            dialog.dismiss()
            activity.applyFilters()
        }.show()
    }
}
