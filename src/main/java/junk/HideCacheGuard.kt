/*
 * When the first adapter row is a childless group, this marks it loading, redraws that row and
 * hides the clean button.
 */
package junk

import android.view.View
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.ListItem
import com.manager.aura.view.clean.ScanResultActivity

fun hideCacheGuard(activity: ScanResultActivity) {
    val item = activity.adapterHolder.items.getOrNull(0) as ListItem?
        ?: return
    if (item.childCount() == 0 &&
        item is GroupItem
    ) {
        item.loading = true
        activity.adapterHolder
            .notifyItemChanged(0)
        activity.binding.buttonClean.setVisibility(View.GONE)
    }
}
