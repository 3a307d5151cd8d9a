/*
 * Row clicks in the file lists, chosen by kind: 1 passes second to the host's ItemAction, 2
 * expands or collapses a group header, 3 toggles a child and syncs its header, 4 toggles a big
 * file and reports it to the adapter's callback.
 */
package app.ui.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.task.ItemAction
import app.cleaner.filelist.FileListAdapter
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.ListItem
import app.event.map.BigFileItem
import app.ui.handler.MultiTypeAdapter

class ItemCheckListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> ((first as MultiTypeAdapter).host as ItemAction)(second)
            2 -> {
                val group = first as GroupItem
                val adapter = second as FileListAdapter
                // layoutPosition is read at click time, so the header's current index is used even
                // after rows above it have changed.
                val position = holder.layoutPosition
                group.expanded = !group.expanded
                if (group.expanded) {
                    adapter.items.addAll(position + 1, group.children)
                    adapter.notifyItemRangeInserted(position + 1, group.children.size)
                } else {
                    var count = 0
                    // Collapsing removes the rows after the header up to the next GroupItem or the
                    // end. With the header at 3, children at 4 to 6 and a group at 7, index 4 is
                    // removed three times and count is 3.
                    while (position + 1 < adapter.items.size && adapter.items[position + 1] !is GroupItem) {
                        adapter.items.removeAt(position + 1)
                        count++
                    }
                    adapter.notifyItemRangeRemoved(position + 1, count)
                }
                adapter.notifyItemChanged(position)
            }
            3 -> {
                val item = first as ListItem
                val adapter = second as FileListAdapter
                item.checked = !item.checked
                // The header is the last GroupItem above the row, so a child row needs a header
                // above it. For a child at 5 under a header at 2 this gives 2, and rows 2 to 5,
                // four in all, are redrawn.
                val position = adapter.items.subList(0, holder.layoutPosition).indexOfLast { it is GroupItem }
                (adapter.items[position] as GroupItem).run { checked = children.all { it.checked } }
                adapter.notifyItemRangeChanged(position, holder.layoutPosition - position + 1)
                adapter.ownerCallback()
            }
            4 -> {
                val adapter = second as FileListAdapter
                (first as BigFileItem).run { checked = !checked }
                adapter.notifyItemChanged(holder.layoutPosition)
                (adapter.callback as (Any?) -> Any?)(first)
            }
        }
    }
}
