/*
 * A RecyclerView holder that keeps one home icon's binding; the binding's root view is its item
 * view.
 */
package app.ui.handler

import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.HomeIconBinding

class HomeIconHolder(val binding: HomeIconBinding) : RecyclerView.ViewHolder(binding.root)
