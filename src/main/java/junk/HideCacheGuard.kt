package junk

import android.view.View
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.ListItem
import com.manager.aura.view.clean.ScanResultActivity

fun hideCacheGuard(activity: ScanResultActivity) {
    val item = sg.g_2.o0(0, activity.adapterHolder.items) as ListItem?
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
