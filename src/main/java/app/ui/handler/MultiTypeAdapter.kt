package app.ui.handler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.t_2
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.task.ItemProvider
import app.base.BaseActivity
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
import app.util.ResourceHelper
import com.aura.clean.deleted.usageapp.R
import com.bumptech.glide.Glide
import com.facebook.appevents.i_2
import com.manager.aura.view.MainActivity

/**
 * [RecyclerView.Adapter] used for three different lists, selected by [mode]:
 *   0. main home list (icons) — created from [MainActivity],
 *   1. virus result list — created from [BaseActivity] with an [ItemProvider],
 *   2. app-manage list — created from [BaseActivity] with a [AppManagerCallback].
 */
class MultiTypeAdapter private constructor(
    val mode: Int,
    val host: Any,
    val context: Any,
    val items: ArrayList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(mainActivity: MainActivity, arrayList: ArrayList<Any>, fragmentHost: t_2) : this(
        0, mainActivity, fragmentHost, arrayList
    )

    constructor(baseActivity: BaseActivity, itemProvider: ItemProvider) : this(
        1, itemProvider, baseActivity, ArrayList()
    )

    constructor(baseActivity: BaseActivity, cleanHost: AppManagerCallback) : this(
        2, cleanHost, baseActivity, ArrayList()
    )

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        when (mode) {
            0 -> {
                val homeIconHolder = viewHolder as HomeIconHolder
                val feature = items[i] as Feature
                val needsDot = feature == AntivirusFeature
                        || feature == NetworkTrafficFeature
                        || feature == SpeakerCleanerFeature
                val binding = homeIconHolder.binding
                if (needsDot) {
                    val ageMillis = System.currentTimeMillis() - feature.lastUsedTime
                    // the dot is shown once at least an hour has passed since the stored time
                    val showDot = if (ageMillis < 3_600_000L) false else true
                    binding.viewDot.visibility = if (showDot) View.VISIBLE else View.GONE
                } else {
                    binding.viewDot.visibility = View.GONE
                }
                binding.viewImg.setImageResource(feature.iconRes)
                binding.viewLabel.text = ResourceHelper.getString(host as MainActivity, feature.titleRes)
                homeIconHolder.itemView.setOnClickListener(ActionClickListener(2, this, feature))
            }
            1 -> {
                val virusViewHolder = viewHolder as VirusViewHolder
                val scanResult = items[virusViewHolder.layoutPosition] as ScanResult
                val baseActivity = context as BaseActivity
                val binding2 = virusViewHolder.binding
                if (scanResult.isPackage) {
                    // the threat refers to an installed package — show its real icon
                    Glide.with(baseActivity).load(scanResult.icon)
                        .centerCrop()
                        .into(binding2.itemImg)
                } else {
                    binding2.itemImg.setImageResource(R.drawable.ic_big_file_document)
                }
                binding2.itemDetail.text = scanResult.name
                binding2.itemText.text = scanResult.virusName
                val labelRes = if (scanResult.isPackage) R.string.uninstall else R.string.text_delete
                val actionView = binding2.viewAction
                actionView.text = ResourceHelper.getString(baseActivity, labelRes)
                actionView.setOnClickListener(ItemCheckListener(1, this, scanResult, virusViewHolder))
            }
            else -> {
                val appManageViewHolder = viewHolder as AppManageViewHolder
                val appManageItem = items[appManageViewHolder.layoutPosition] as AppManageItem
                val baseActivity2 = context as BaseActivity
                Glide.with(baseActivity2).load(appManageItem.icon)
                    .centerCrop()
                    .into(appManageViewHolder.binding.itemImg)
                appManageViewHolder.binding.itemText.text = appManageItem.name
                val binding3 = appManageViewHolder.binding
                val sizeView = binding3.itemDetail
                sizeView.visibility = if (appManageItem.size != 0L) View.VISIBLE else View.GONE
                val appSize = appManageItem.size
                sizeView.text = if (0L == appSize) ""
                        else ResourceHelper.getString(baseActivity2, R.string.text_size_used) + i_2.f("", "") + FileSizeFormatter.format(appSize)
                binding3.viewAction.setOnClickListener(ActionClickListener(5, this, appManageItem))
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val inflate2 = LayoutInflater.from((host as MainActivity).getHostContext())
                    .inflate(R.layout.item_view_home_icon, viewGroup, false)
                val findViewById = inflate2.findViewById<AppCompatImageView>(R.id.view_dot)
                if (findViewById != null) {
                    val findViewById2 = inflate2.findViewById<AppCompatImageView>(R.id.view_img)
                    if (findViewById2 != null) {
                        val findViewById3 = inflate2.findViewById<AppCompatTextView>(R.id.view_label)
                        if (findViewById3 != null) {
                            val binding = HomeIconBinding(inflate2 as ConstraintLayout, findViewById, findViewById2, findViewById3)
                            HomeIconHolder(binding)
                        } else {
                            throw NullPointerException(i_2.f("", "") + inflate2.getResources().getResourceName(R.id.view_label))
                        }
                    } else {
                        throw NullPointerException(i_2.f("", "") + inflate2.getResources().getResourceName(R.id.view_img))
                    }
                } else {
                    throw NullPointerException(i_2.f("", "") + inflate2.getResources().getResourceName(R.id.view_dot))
                }
            }
            1 -> {
                val inflate3 = LayoutInflater.from(context as BaseActivity).inflate(R.layout.item_view_virus, viewGroup, false)
                val findViewById4 = inflate3.findViewById<AppCompatTextView>(R.id.item_desc)
                if (findViewById4 != null) {
                    val findViewById5 = inflate3.findViewById<AppCompatImageView>(R.id.item_img)
                    if (findViewById5 != null) {
                        val findViewById6 = inflate3.findViewById<AppCompatTextView>(R.id.item_label)
                        if (findViewById6 != null) {
                            val findViewById7 = inflate3.findViewById<AppCompatTextView>(R.id.view_action)
                            if (findViewById7 != null) {
                                val binding2 = ItemManageBinding(inflate3 as ConstraintLayout, findViewById4, findViewById5, findViewById6, findViewById7)
                                VirusViewHolder(binding2)
                            } else {
                                throw NullPointerException(i_2.f("", "") + inflate3.getResources().getResourceName(R.id.view_action))
                            }
                        } else {
                            throw NullPointerException(i_2.f("", "") + inflate3.getResources().getResourceName(R.id.item_label))
                        }
                    } else {
                        throw NullPointerException(i_2.f("", "") + inflate3.getResources().getResourceName(R.id.item_img))
                    }
                } else {
                    throw NullPointerException(i_2.f("", "") + inflate3.getResources().getResourceName(R.id.item_desc))
                }
            }
            else -> {
                val inflate4 = LayoutInflater.from(context as BaseActivity).inflate(R.layout.item_view_app_manage, viewGroup, false)
                val findViewById8 = inflate4.findViewById<AppCompatImageView>(R.id.item_img)
                if (findViewById8 != null) {
                    val findViewById9 = inflate4.findViewById<AppCompatTextView>(R.id.item_label)
                    if (findViewById9 != null) {
                        val findViewById10 = inflate4.findViewById<AppCompatTextView>(R.id.item_size)
                        if (findViewById10 != null) {
                            val findViewById11 = inflate4.findViewById<AppCompatTextView>(R.id.view_action)
                            if (findViewById11 != null) {
                                val binding3 = ItemManageBinding(inflate4 as ConstraintLayout, findViewById8, findViewById9, findViewById10, findViewById11)
                                AppManageViewHolder(binding3)
                            } else {
                                throw NullPointerException(i_2.f("", "") + inflate4.getResources().getResourceName(R.id.view_action))
                            }
                        } else {
                            throw NullPointerException(i_2.f("", "") + inflate4.getResources().getResourceName(R.id.item_size))
                        }
                    } else {
                        throw NullPointerException(i_2.f("", "") + inflate4.getResources().getResourceName(R.id.item_label))
                    }
                } else {
                    throw NullPointerException(i_2.f("", "") + inflate4.getResources().getResourceName(R.id.item_img))
                }
            }
        }
    }
}
