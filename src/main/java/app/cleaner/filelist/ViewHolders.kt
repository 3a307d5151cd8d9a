package app.cleaner.filelist

import androidx.lifecycle.b1_2
import androidx.recyclerview.widget.RecyclerView
import app.firebase.id.GroupItemBinding

class GroupViewHolder(val binding: GroupItemBinding) : RecyclerView.ViewHolder(binding.root)

class JunkViewHolder(val binding: b1_2) : RecyclerView.ViewHolder(binding.root)
