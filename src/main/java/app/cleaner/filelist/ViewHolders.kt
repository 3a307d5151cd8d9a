/*
 * RecyclerView holders that keep their view bindings, one for a GroupItemBinding row and one for a
 * JunkItemBinding row.
 */
package app.cleaner.filelist

import androidx.lifecycle.JunkItemBinding
import androidx.recyclerview.widget.RecyclerView
import app.firebase.id.GroupItemBinding

class GroupViewHolder(val binding: GroupItemBinding) : RecyclerView.ViewHolder(binding.root)

class JunkViewHolder(val binding: JunkItemBinding) : RecyclerView.ViewHolder(binding.root)
