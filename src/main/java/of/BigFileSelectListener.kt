/*
 * Adds a toggled item to the view model's selection when checked and removes it otherwise, then
 * has the activity refresh its delete button.
 */
package of

import app.event.map.BigFileItem
import com.manager.aura.view.file.BigFileCleanerActivity

class BigFileSelectListener(private val activity: BigFileCleanerActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val item = value as BigFileItem
        activity.viewModel.selectedFiles.run { if (item.checked) add(item) else remove(item) }
        activity.updateDeleteButton()
        return null
    }
}
