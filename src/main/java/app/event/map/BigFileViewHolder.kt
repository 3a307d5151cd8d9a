/*
 * RecyclerView holder that keeps the BigFileItemBinding of a big-file row.
 */
package app.event.map

import androidx.recyclerview.widget.RecyclerView
import app.cache.BigFileItemBinding

class BigFileViewHolder(val binding: BigFileItemBinding) : RecyclerView.ViewHolder(binding.root)
