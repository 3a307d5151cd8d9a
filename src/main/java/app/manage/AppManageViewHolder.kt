/*
 * RecyclerView holder that keeps the ItemManageBinding of an app row.
 */
package app.manage

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemManageBinding

class AppManageViewHolder(val binding: ItemManageBinding) : RecyclerView.ViewHolder(binding.root)
