/*
 * Handles a tap on a group row's checkbox: a type-0 group is refused when
 * ResourceHelper.isAvailable is false, otherwise the group and all its children are toggled and
 * the adapter is told.
 */
package app.cleaner.filelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.firebase.id.GroupItemBinding
import com.google.android.material.checkbox.MaterialCheckBox
import p6.ResourceHelper

class CheckBoxClickListener(
            val item: GroupItem,
            val adapter: FileListAdapter,
            val binding: GroupItemBinding,
            val holder: RecyclerView.ViewHolder
        ) : View.OnClickListener {

            override fun onClick(v: View?) {
                // The refusal path unticks the box and hands control to adapter.callback() without
                // touching item.checked.
                if (item.type == 0 && !ResourceHelper.isAvailable(adapter.context)) {
                    (binding.viewCheckbox as MaterialCheckBox).isChecked = false
                    adapter.callback()

                } else {
                    item.checked = !item.checked
                    item.children.forEach {
                        it.checked = item.checked
                    }

                    // Assumes the children sit directly below the group; for example, a group at
                    // position 4 with 3 children refreshes rows 4 to 7.
                    adapter.notifyItemRangeChanged(
                        holder.layoutPosition,
                        item.children.size + 1
                    )

                    adapter.ownerCallback()
                }
            }
        }
