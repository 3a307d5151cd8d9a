/*
 * RecyclerView holder that reuses ItemManageBinding, the same row binding as AppManageViewHolder.
 */
package app.scan

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemManageBinding

class VirusViewHolder(val binding: ItemManageBinding) : RecyclerView.ViewHolder(binding.root)
