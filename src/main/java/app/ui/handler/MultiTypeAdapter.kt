/*
 * Backs three different RecyclerView lists with one adapter; the public constructor used fixes
 * mode, and mode decides how host and context are cast and which layout, holder and binding are
 * used. onCreateViewHolder builds the holder for the mode, and onBindViewHolder casts it back, so
 * both must agree on mode. Mode 0 shares the caller's list, while modes 1 and 2 start empty and
 * are filled through setItems. Row clicks go to listener objects that receive this adapter and the
 * row's item.
 */
package app.ui.handler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.IndexedBlock
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.task.ItemAction
import xe.BaseActivity
import app.binding.ItemManageBinding
import mf.AppManagerCallback
import app.feature.AntivirusFeature
import app.feature.Feature
import app.feature.NetworkTrafficFeature
import app.feature.SpeakerCleanerFeature
import app.lifecycle.HomeIconBinding
import app.manage.AppManageItem
import app.manage.AppManageViewHolder
import app.scan.ScanResult
import app.scan.VirusViewHolder
import app.ui.action.ActionClickListener
import ff.FileSizeFormatter
import app.ui.select.ItemCheckListener
import p6.ResourceHelper
import com.aura.clean.deleted.usageapp.R
import com.bumptech.glide.Glide
import com.facebook.appevents.i_2
import com.manager.aura.view.MainActivity

/**
 * [RecyclerView.Adapter] used for three different lists, selected by [mode]:
 *   0. main home list (icons) — created from [MainActivity],
 *   1. virus result list — created from [BaseActivity] with an [ItemAction],
 *   2. app-manage list — created from [BaseActivity] with a [AppManagerCallback].
 */
class MultiTypeAdapter private constructor(
    val mode: Int,
    val host: Any,
    val context: Any,
    val items: ArrayList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode 0 keeps the caller's list itself, so later changes the caller makes appear in the
     * adapter but only redraw after a notify call.
     */
    constructor(mainActivity: MainActivity, arrayList: ArrayList<Any>, fragmentHost: IndexedBlock) : this(
        0, mainActivity, fragmentHost, arrayList
    )

    /**
     * Here host is the ItemAction and context is the activity. Mode 2 below uses the same layout,
     * with the callback as host.
     */
    constructor(baseActivity: BaseActivity, itemAction: ItemAction) : this(
        1, itemAction, baseActivity, ArrayList()
    )

    constructor(baseActivity: BaseActivity, cleanHost: AppManagerCallback) : this(
        2, cleanHost, baseActivity, ArrayList()
    )

    /**
     * clear runs before addAll, so passing the adapter's own items list leaves it empty.
     * notifyDataSetChanged rebinds every visible row.
     */
    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * All three modes return the size of the same list.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    /**
     * The holder is cast to the type created for the current mode; any other holder type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val homeIconHolder = viewHolder as HomeIconHolder
                val feature = items[position] as Feature
                // Only these three features can show the dot. Every other feature hides it.
                val needsDot = feature == AntivirusFeature
                        || feature == NetworkTrafficFeature
                        || feature == SpeakerCleanerFeature
                val binding = homeIconHolder.binding
                if (needsDot) {
                    // For example, a stored time of 10:00 checked at 10:59 gives 3,540,000 ms,
                    // which is below the limit, so the dot is hidden. A stored time of zero gives
                    // a very large age, so the dot shows.
                    val ageMillis = System.currentTimeMillis() - feature.lastUsedTime
                    // the dot is shown once at least an hour has passed since the stored time
                    val showDot = ageMillis >= 3_600_000L
                    binding.viewDot.visibility = if (showDot) View.VISIBLE else View.GONE
                } else {
                    // Visibility is always set explicitly because holders are recycled, and a dot
                    // shown for an earlier feature would otherwise stay visible.
                    binding.viewDot.visibility = View.GONE
                }
                binding.viewImg.setImageResource(feature.iconRes)
                binding.viewLabel.text = ResourceHelper.getString(host as MainActivity, feature.titleRes)
                // A new listener is created on every bind, with kind 2, this adapter and the bound
                // feature.
                homeIconHolder.itemView.setOnClickListener(ActionClickListener(2, this, feature))
            }
            1 -> {
                val virusViewHolder = viewHolder as VirusViewHolder
                // The item is read by the holder's layoutPosition, not by the position argument.
                val scanResult = items[virusViewHolder.layoutPosition] as ScanResult
                val baseActivity = context as BaseActivity
                val binding = virusViewHolder.binding
                if (scanResult.isPackage) {
                    // the threat refers to an installed package — show its real icon
                    Glide.with(baseActivity).load(scanResult.icon)
                        .centerCrop()
                        .into(binding.itemImg)
                } else {
                    // Results that are not packages get a fixed document drawable instead of a
                    // loaded icon.
                    binding.itemImg.setImageResource(R.drawable.ic_big_file_document)
                }
                binding.itemDetail.text = scanResult.name
                binding.itemText.text = scanResult.virusName
                // The button label follows the same isPackage test as the icon: uninstall for
                // packages, delete for everything else.
                val labelRes = if (scanResult.isPackage) R.string.uninstall else R.string.text_delete
                val actionView = binding.viewAction
                actionView.text = ResourceHelper.getString(baseActivity, labelRes)
                // The listener gets the adapter, the result and the holder, with kind 1.
                actionView.setOnClickListener(ItemCheckListener(1, this, scanResult, virusViewHolder))
            }
            else -> {
                val appManageViewHolder = viewHolder as AppManageViewHolder
                val appManageItem = items[appManageViewHolder.layoutPosition] as AppManageItem
                val baseActivity = context as BaseActivity
                Glide.with(baseActivity).load(appManageItem.icon)
                    .centerCrop()
                    .into(appManageViewHolder.binding.itemImg)
                appManageViewHolder.binding.itemText.text = appManageItem.name
                val binding = appManageViewHolder.binding
                val sizeView = binding.itemDetail
                // A size of zero hides the size view and blanks its text. Any other size shows the
                // size label, a joining string and the formatted size.
                sizeView.visibility = if (appManageItem.size != 0L) View.VISIBLE else View.GONE
                val appSize = appManageItem.size
                sizeView.text = if (0L == appSize) ""
                        else ResourceHelper.getString(baseActivity, R.string.text_size_used) + i_2.f("", "") + FileSizeFormatter.format(appSize)
                // The action button's listener uses kind 5 and receives the adapter and the app
                // item.
                binding.viewAction.setOnClickListener(ActionClickListener(5, this, appManageItem))
            }
        }
    }

    /**
     * Each mode looks up its child views in a fixed order and throws NullPointerException naming
     * the first id not found. Each root is then cast to ConstraintLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                // Mode 0 takes its inflater from the host activity. The other modes use the
                // BaseActivity held in context.
                val view = LayoutInflater.from((host as MainActivity).activity())
                    .inflate(R.layout.item_view_home_icon, parent, false)
                val viewDot = view.findViewById<AppCompatImageView>(R.id.view_dot)
                if (viewDot != null) {
                    val viewImg = view.findViewById<AppCompatImageView>(R.id.view_img)
                    if (viewImg != null) {
                        val viewLabel = view.findViewById<AppCompatTextView>(R.id.view_label)
                        if (viewLabel != null) {
                            val binding = HomeIconBinding(view as ConstraintLayout, viewDot, viewImg, viewLabel)
                            HomeIconHolder(binding)
                        } else {
                            throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.view_label))
                        }
                    } else {
                        throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.view_img))
                    }
                } else {
                    throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.view_dot))
                }
            }
            1 -> {
                // Mode 1 needs four children: item_desc, item_img, item_label and view_action.
                val view = LayoutInflater.from(context as BaseActivity).inflate(R.layout.item_view_virus, parent, false)
                val itemDesc = view.findViewById<AppCompatTextView>(R.id.item_desc)
                if (itemDesc != null) {
                    val itemImg = view.findViewById<AppCompatImageView>(R.id.item_img)
                    if (itemImg != null) {
                        val itemLabel = view.findViewById<AppCompatTextView>(R.id.item_label)
                        if (itemLabel != null) {
                            val viewAction = view.findViewById<AppCompatTextView>(R.id.view_action)
                            if (viewAction != null) {
                                val binding = ItemManageBinding(view as ConstraintLayout, itemDesc, itemImg, itemLabel, viewAction)
                                VirusViewHolder(binding)
                            } else {
                                throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.view_action))
                            }
                        } else {
                            throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.item_label))
                        }
                    } else {
                        throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.item_img))
                    }
                } else {
                    throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.item_desc))
                }
            }
            else -> {
                // Mode 2 uses its own layout and needs item_size where mode 1 needs item_desc.
                val view = LayoutInflater.from(context as BaseActivity).inflate(R.layout.item_view_app_manage, parent, false)
                val itemImg = view.findViewById<AppCompatImageView>(R.id.item_img)
                if (itemImg != null) {
                    val itemLabel = view.findViewById<AppCompatTextView>(R.id.item_label)
                    if (itemLabel != null) {
                        val itemSize = view.findViewById<AppCompatTextView>(R.id.item_size)
                        if (itemSize != null) {
                            val viewAction = view.findViewById<AppCompatTextView>(R.id.view_action)
                            if (viewAction != null) {
                                val binding = ItemManageBinding(view as ConstraintLayout, itemImg, itemLabel, itemSize, viewAction)
                                AppManageViewHolder(binding)
                            } else {
                                throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.view_action))
                            }
                        } else {
                            throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.item_size))
                        }
                    } else {
                        throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.item_label))
                    }
                } else {
                    throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(R.id.item_img))
                }
            }
        }
    }
}
