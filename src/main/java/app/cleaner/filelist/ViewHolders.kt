package app.cleaner.filelist

import androidx.lifecycle.JunkItemBinding
import androidx.recyclerview.widget.RecyclerView
import app.firebase.id.GroupItemBinding

class GroupViewHolder(val binding: GroupItemBinding) : RecyclerView.ViewHolder(binding.root)

typealias IconViewHolder = GroupViewHolder

class JunkViewHolder(val binding: JunkItemBinding) : RecyclerView.ViewHolder(binding.root)
