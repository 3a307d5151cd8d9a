/*
 * Shows one row per app with its icon, label, formatted byte count and a bar. The activity hands
 * over a fresh list and the bar maximum through setItems, which redraws every row. Each bind reads
 * the view model's current data type, so a change of type shows on the next redraw. Tapping a row
 * passes its item to NetworkTrafficDataLambda kind 0.
 */
package networktraffic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aura.clean.deleted.usageapp.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.manager.aura.view.network.NetworkTrafficActivity
import ff.FileSizeFormatter
import traffic.AppTrafficItem

// Per-app traffic rows; each bar is the app's bytes of the chosen data type against the largest.
class TrafficAdapter(private val activity: NetworkTrafficActivity) : RecyclerView.Adapter<TrafficAdapter.Holder>() {
    /**
     * The bars' denominator; it stays 0 until setItems, and while it is 0 or below every bar is
     * empty.
     */
    private var max = 0L
    private val items = ArrayList<AppTrafficItem>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon = view.findViewById<ImageView>(R.id.item_img)!!
        val label = view.findViewById<TextView>(R.id.item_label)!!
        val size = view.findViewById<TextView>(R.id.item_size)!!
        val bar = view.findViewById<LinearProgressIndicator>(R.id.item_progress)!!
    }

    fun setItems(max: Long, items: ArrayList<AppTrafficItem>) {
        this.max = max
        // Items are copied into the adapter's own list, so later edits to the caller's list show
        // only after another setItems.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_view_traffic, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Data type 0 selects mobile bytes, 1 selects Wi-Fi bytes, and any other value selects the
        // total.
        val bytes = when (activity.getViewModel().dataType) {
            0 -> item.mobileBytes
            1 -> item.wifiBytes
            else -> item.totalBytes
        }
        holder.icon.setImageDrawable(item.icon)
        holder.label.text = item.label
        holder.size.text = FileSizeFormatter.format(bytes)
        // The percent is computed in Long before narrowing to Int: 300 bytes against a max of 1200
        // gives 300 * 100 / 1200 = 25.
        holder.bar.progress = if (max > 0L) (bytes * 100 / max).toInt() else 0
        holder.itemView.setOnClickListener { NetworkTrafficDataLambda(activity, 0)(item) }
    }
}
