/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor: mode 0 shows a flat list
 * mixing GroupItem headers with their ListItem children, and mode 1 shows BigFileItem rows.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all branch on mode first, so the view
 * type, the holder class and the cast of each list entry must agree with one another. Each holder
 * is built by inflating a layout and checking that every required child id exists, throwing with
 * the missing resource name if one is absent. Binding reads the entry at the holder's layout
 * position, fills its views and installs new click listeners that receive the item, this adapter
 * and, for some of them, the holder or binding.
 */
package app.cleaner.filelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.IndexedBlock
import androidx.lifecycle.JunkItemBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.BigFileItemBinding
import app.event.map.BigFileItem
import app.event.map.BigFileType
import app.event.map.BigFileViewHolder
import app.firebase.id.GroupItemBinding
import app.util.PackageUtils
import xe.BaseActivity
import of.BigFileSelectListener
import com.aura.clean.deleted.usageapp.R
import com.bumptech.glide.Glide
import com.facebook.appevents.i_2
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.action.ActionClickListener
import ff.FileSizeFormatter
import p6.ResourceHelper
import junk.ScanResultAction
import app.ui.select.ItemCheckListener
import v6.ViewFinder

/**
 * Holds the shared items list and two callbacks typed only as Function; mode is set once per
 * constructor and decides which layout, holder and item class every other method uses.
 */
class FileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Grouped mode uses the caller's list as it is, so headers and children must already be
     * flattened into it in display order, each entry being a GroupItem or a ListItem.
     */
    constructor(context: BaseActivity, groupDataList: ArrayList<Any>, owner: ScanResultAction, callback: ScanResultAction) {

        mode = 0
        this.context = context
        items = groupDataList
        this.owner = owner
        this.callback = callback
    }

    /**
     * Big-file mode starts with an empty list; because items is a val, rows can only appear by
     * mutating this same ArrayList, after which RecyclerView must be notified to redraw.
     */
    constructor(context: BaseActivity, owner: IndexedBlock, callback: BigFileSelectListener) {

        mode = 1
        this.context = context
        items = ArrayList()
        this.owner = owner
        this.callback = callback
    }

    override fun getItemCount(): Int = items.size

    /**
     * In mode 0 headers get type 0 and every other entry type 1, which onCreateViewHolder maps to
     * the group and junk layouts; in other modes the base type is returned and onCreateViewHolder
     * ignores it.
     */
    override fun getItemViewType(position: Int) = when (mode) {
        0 -> if (items[position] is GroupItem) 0 else 1
        else -> super.getItemViewType(position)
    }

    /**
     * Inflates with attachToRoot false so RecyclerView attaches the row itself, then verifies the
     * layout's children before wrapping them in a binding.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                if (viewType == 0) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_view_file_group, group, false)
                    // Id of the first required child view that is missing
                    var missingId = R.id.group_permission
                    // The do/while(false) runs once and works as a breakable block: each failed
                    // lookup breaks out with missingId already naming that view, e.g. if
                    // view_expand is absent, missingId was set to R.id.view_expand just before the
                    // break. Every successful path ends in return, so the throw below runs only
                    // for a missing view.
                    do {
                        val groupPermission = ViewFinder.findChildViewById(R.id.group_permission, view) as Group? ?: break
                        missingId = R.id.view_arrow
                        // view_arrow is checked for presence only; its reference is not kept in
                        // the binding.
                        ViewFinder.findChildViewById(R.id.view_arrow, view) as AppCompatImageView? ?: break
                        missingId = R.id.view_checkbox
                        val viewCheckbox = ViewFinder.findChildViewById(R.id.view_checkbox, view) as MaterialCheckBox? ?: break
                        missingId = R.id.view_expand
                        val viewExpand = ViewFinder.findChildViewById(R.id.view_expand, view) as AppCompatImageView? ?: break
                        missingId = R.id.view_icon
                        val viewIcon = ViewFinder.findChildViewById(R.id.view_icon, view) as AppCompatImageView? ?: break
                        missingId = R.id.view_label
                        val viewLabel = ViewFinder.findChildViewById(R.id.view_label, view) as AppCompatTextView? ?: break
                        missingId = R.id.view_permission
                        // view_permission is likewise only checked and not passed to
                        // GroupItemBinding.
                        ViewFinder.findChildViewById(R.id.view_permission, view) as AppCompatTextView? ?: break
                        missingId = R.id.view_progress
                        val viewProgress =
                            ViewFinder.findChildViewById(R.id.view_progress, view) as CircularProgressIndicator? ?: break
                        missingId = R.id.view_size
                        val viewSize = ViewFinder.findChildViewById(R.id.view_size, view) as AppCompatTextView? ?: break
                        return GroupViewHolder(
                            GroupItemBinding(
                                view as ConstraintLayout,
                                groupPermission,
                                viewCheckbox,
                                viewExpand,
                                viewIcon,
                                viewLabel,
                                viewProgress,
                                viewSize
                            )
                        )
                    } while (false)
                    // getResourceName turns the numeric id left in missingId into its full
                    // resource name for the exception message.
                    throw NullPointerException(i_2.f("", "") + view.resources.getResourceName(missingId))
                }
                // Every viewType other than 0 in mode 0 gets the junk-row layout, which needs only
                // four children.
                val view = LayoutInflater.from(context).inflate(R.layout.item_view_file_junk, group, false)
                // Id of the first required child view that is missing
                var missingId = R.id.view_checkbox
                do {
                    val viewCheckbox = ViewFinder.findChildViewById(R.id.view_checkbox, view) as MaterialCheckBox? ?: break
                    missingId = R.id.view_icon
                    val viewIcon = ViewFinder.findChildViewById(R.id.view_icon, view) as AppCompatImageView? ?: break
                    missingId = R.id.view_label
                    val viewLabel = ViewFinder.findChildViewById(R.id.view_label, view) as AppCompatTextView? ?: break
                    missingId = R.id.view_size
                    val viewSize = ViewFinder.findChildViewById(R.id.view_size, view) as AppCompatTextView? ?: break
                    return JunkViewHolder(
                        JunkItemBinding(view as ConstraintLayout, viewCheckbox, viewIcon, viewLabel, viewSize, 6)
                    )
                } while (false)
                throw NullPointerException(i_2.f("", "") + view.resources.getResourceName(missingId))
            }
            else -> {
                // Mode 1 always inflates the big-file row, whatever viewType is.
                val view = LayoutInflater.from(context).inflate(R.layout.item_view_big_file, group, false)
                // Id of the first required child view that is missing
                var missingId = R.id.item_checked
                do {
                    val itemChecked = ViewFinder.findChildViewById(R.id.item_checked, view) as AppCompatImageView? ?: break
                    missingId = R.id.item_img
                    val itemImg = ViewFinder.findChildViewById(R.id.item_img, view) as AppCompatImageView? ?: break
                    missingId = R.id.item_label
                    val itemLabel = ViewFinder.findChildViewById(R.id.item_label, view) as AppCompatTextView? ?: break
                    missingId = R.id.item_size
                    val itemSize = ViewFinder.findChildViewById(R.id.item_size, view) as AppCompatTextView? ?: break
                    missingId = R.id.item_video_play
                    val itemVideoPlay =
                        ViewFinder.findChildViewById(R.id.item_video_play, view) as AppCompatImageView? ?: break
                    return BigFileViewHolder(
                        BigFileItemBinding(
                            view as ConstraintLayout,
                            itemChecked,
                            itemImg,
                            itemLabel,
                            itemSize,
                            itemVideoPlay,
                            7
                        )
                    )
                } while (false)
                throw NullPointerException(i_2.f("", "") + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * The position argument is not used; entries are read at holder.layoutPosition instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val context = this.context

        when (mode) {
            0 -> {
                if (holder is GroupViewHolder) {

                    // The cast holds because getItemViewType returned 0, and so a GroupViewHolder
                    // was created, only for GroupItem entries.
                    val groupItem = items[holder.layoutPosition] as GroupItem
                    val childList = groupItem.children
                    val groupType = groupItem.type

                    // The normal branch below applies to every non-zero group type, and to type 0
                    // only when ResourceHelper.isAvailable(context) is true; otherwise the
                    // permission group is shown instead of the progress indicator.
                    holder.binding.run {

                        /*
                        *
                        * Control checkbox, progress and permission prompt
                        * */

                        if (groupType != 0 || ResourceHelper.isAvailable(context)) {
                            viewCheckbox.visibility =
                                if (groupItem.loading) View.INVISIBLE
                                else View.VISIBLE
                            // Since && binds tighter than ||, this reads as not loading and (type
                            // not 0, or available with children); e.g. type 1, not loading, no
                            // children gives true, while type 0, available, no children gives
                            // false.
                            viewCheckbox.isEnabled =
                                !groupItem.loading && (groupType != 0 || ResourceHelper.isAvailable(
                                    context
                                ) && childList.isNotEmpty())
                            groupPermission.visibility = View.GONE
                            viewProgress.visibility =
                                if (groupItem.loading) View.VISIBLE
                                else View.GONE
                        } else {
                            // Type 0 without availability keeps the checkbox enabled and visible
                            // beside the permission prompt and hides the progress indicator.
                            viewCheckbox.isEnabled = true
                            viewCheckbox.visibility = View.VISIBLE
                            viewProgress.visibility = View.GONE
                            groupPermission.visibility = View.VISIBLE
                        }

                        /*
                        *
                        * Control expand arrow
                        * */

                        viewExpand.animate()
                            .rotation(if (groupItem.expanded) -90F else 90F)
                            .setDuration(300)
                            .start()

                        /*
                        *
                        * Control group props display
                        * */

                        viewLabel.run label@{

                            // The nested run makes viewIcon the inner receiver and viewLabel the
                            // outer one, so setImageResource and visibility act on the icon while
                            // setText, which the image view lacks, resolves to the label.
                            viewIcon.run icon@{

                                // Only types 0 to 4 are matched; any other type leaves the image
                                // and text from whatever row this recycled view last showed.
                                when (groupType) {
                                    0 -> {
                                        setImageResource(
                                            R.drawable.ic_file_app_cache
                                        )
                                        setText(ResourceHelper.getString(context, R.string.app_cache))
                                    }
                                    1 -> {
                                        setImageResource(
                                            R.drawable.ic_file_log
                                        )
                                        setText(ResourceHelper.getString(context, R.string.log_files))
                                    }
                                    2 -> {
                                        setImageResource(
                                            R.drawable.ic_file_temp
                                        )
                                        setText(
                                            ResourceHelper.getString(context, R.string.tmp_files)
                                        )
                                    }
                                    3 -> {
                                        setImageResource(
                                            R.drawable.ic_file_apk
                                        )
                                        setText(
                                            ResourceHelper.getString(context, R.string.apk_files)
                                        )
                                    }
                                    4 -> {
                                        setImageResource(
                                            R.drawable.ic_file_ad_junk
                                        )
                                        setText(
                                            ResourceHelper.getString(context, R.string.ad_junk)
                                        )
                                    }
                                }

                                visibility = View.VISIBLE
                            }
                        }

                        /*
                        *
                        * Control group file size
                        * */

                        viewSize.setText((if (groupType == 0) {
                            // Type 0 groups total only IconListItem children and other groups only
                            // JunkFile children, so a child of the other class adds nothing; e.g.
                            // JunkFile sizes 1024 and 2048 give 3072 before formatting.
                            childList.filterIsInstance<IconListItem>().sumOf { it.size }
                        } else {
                            childList.filterIsInstance<JunkFile>().sumOf { it.size }
                        }).run {
                            FileSizeFormatter.format(this)
                        })

                        /*
                        *
                        * Control group checkbox
                        * */


                        viewCheckbox.setCheckedState(
                            when {
                                // The group's own flag wins; otherwise one checked child gives the
                                // indeterminate state, e.g. children checked, unchecked, unchecked
                                // show a dash, while no checked children or no children at all
                                // show unchecked.
                                groupItem.checked -> MaterialCheckBox.STATE_CHECKED
                                childList.isNotEmpty() -> when {
                                    childList.any { it.checked } -> MaterialCheckBox.STATE_INDETERMINATE
                                    else -> MaterialCheckBox.STATE_UNCHECKED
                                }
                                else -> MaterialCheckBox.STATE_UNCHECKED
                            }
                        )

                        // Listeners are replaced on every bind so each one captures the item now
                        // at this position, not one from an earlier use of the recycled holder.
                        groupPermission.setOnClickListener(
                            ActionClickListener(
                                3,
                                groupItem,
                                this@FileListAdapter
                            )
                        )

                        viewCheckbox.setOnClickListener(
                            CheckBoxClickListener(
                                groupItem,
                                this@FileListAdapter,
                                holder.binding,
                                holder
                            )
                        )

                        // Tapping the whole header row goes through ItemCheckListener with code 2
                        // and the holder, separate from the checkbox's CheckBoxClickListener.
                        holder.itemView.setOnClickListener(
                            ItemCheckListener(
                                2,
                                groupItem,
                                this@FileListAdapter,
                                holder
                            )
                        )
                    }
                } else if (holder is JunkViewHolder) {

                    // Every non-GroupItem entry in mode 0 is bound here and must be a ListItem for
                    // this cast to succeed.
                    val junkItem = items[holder.layoutPosition] as ListItem

                    holder.binding.run {

                        (viewIcon as AppCompatImageView).run icon@{

                            // ListItem subclasses other than these two match neither branch and
                            // keep the recycled row's icon, texts and check state.
                            when (junkItem) {
                                is IconListItem -> {
                                    // App rows show their icon and app name; the checkbox is
                                    // enabled only when PackageUtils.isApi31Plus() returns false.
                                    visibility = View.VISIBLE
                                    (viewLabel as AppCompatTextView).text = junkItem.appName
                                    (viewSize as AppCompatTextView).text = junkItem.size.run {
                                        FileSizeFormatter.format(this)
                                    }

                                    (viewCheckbox as MaterialCheckBox).isChecked = junkItem.checked
                                    (viewCheckbox as MaterialCheckBox).isEnabled = !PackageUtils.isApi31Plus()
                                    setImageDrawable(junkItem.icon)
                                }
                                is JunkFile -> {
                                    // INVISIBLE hides the icon but keeps its layout space, unlike
                                    // GONE.
                                    visibility = View.INVISIBLE
                                    (viewLabel as AppCompatTextView).text = junkItem.name
                                    (viewSize as AppCompatTextView).text = junkItem.size.run {
                                        FileSizeFormatter.format(this)
                                    }
                                    (viewCheckbox as MaterialCheckBox).isChecked = junkItem.checked
                                    (viewCheckbox as MaterialCheckBox).isEnabled = true
                                    // Clearing the drawable drops any app icon a recycled holder
                                    // still carries from an IconListItem row.
                                    setImageDrawable(null)
                                }
                            }
                        }

                        (viewCheckbox as MaterialCheckBox).setOnClickListener(
                            ItemCheckListener(
                                3,
                                junkItem,
                                this@FileListAdapter,
                                holder
                            )
                        )

                        // The row tap passes the binding rather than the adapter, unlike the
                        // checkbox listener above.
                        holder.itemView.setOnClickListener(
                            ActionClickListener(
                                4,
                                junkItem,
                                holder.binding
                            )
                        )
                    }
                }
            }
            else -> {
                // Mode 1 only ever creates BigFileViewHolder in onCreateViewHolder, so this cast
                // holds for holders this adapter built.
                holder as BigFileViewHolder
                val item = items[holder.layoutPosition] as BigFileItem

                holder.binding.run {
                    viewLabel.text = item.name
                    viewSize.text = item.size.run {
                        FileSizeFormatter.format(this)
                    }

                    // Checked state is shown by swapping the drawable of an image view rather than
                    // by a checkbox.
                    viewChecked.setImageResource(
                        if (item.checked) R.drawable.ic_file_checked else R.drawable.ic_file_check_not
                    )
                    // The item_video_play view is shown only when the type equals BigFileType.f
                    // and removed from layout otherwise.
                    viewVideoPlay.visibility =
                        if (BigFileType.f == item.type) View.VISIBLE else View.GONE

                    viewImg.run {
                        when (item.type) {
                            BigFileType.b -> setImageResource(R.drawable.ic_big_file_apk)
                            // Types c and f are loaded from item.path through Glide,
                            // center-cropped into the image view; the other types use fixed
                            // drawables, with the document icon for any type not listed.
                            BigFileType.c,
                            BigFileType.f -> Glide.with(context)
                                .asDrawable()
                                .load(item.path)
                                .centerCrop()
                                .into(this)
                            BigFileType.d -> setImageResource(R.drawable.ic_big_file_auido)
                            BigFileType.g -> setImageResource(R.drawable.ic_big_file_zip)
                            BigFileType.m -> setImageResource(R.drawable.ic_big_file_pdf)
                            else -> setImageResource(R.drawable.ic_big_file_document)
                        }
                    }

                    // A row tap hands this adapter and the item to ActionClickListener with code
                    // 6.
                    holder.itemView.setOnClickListener(
                        ActionClickListener(
                            6,
                            this@FileListAdapter,
                            item
                        )
                    )
                    // Only the check image toggles selection, through ItemCheckListener with code
                    // 4 and the holder.
                    viewChecked.setOnClickListener(
                        ItemCheckListener(
                            4,
                            item,
                            this@FileListAdapter,
                            holder
                        )
                    )
                }
            }
        }
    }

    /**
     * Used for inflation, string lookup, the availability check and as the Glide context.
     */
    val context: BaseActivity
    /**
     * In mode 0 this is the caller's own list, so changes on either side are shared.
     */
    val items: ArrayList<Any>
    /**
     * Typed only as Function; ownerCallback() assumes it can be invoked with no arguments.
     */
    val owner: Function<*>
    val callback: Function<*>

    /**
     * The unchecked cast to a zero-argument function decides how owner is called; the value
     * returned by owner is passed back unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun ownerCallback() = (owner as () -> Any?)()

    /**
     * Invokes callback the same way as ownerCallback, with no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    fun callback() = (callback as () -> Any?)()

    /**
     * 0 when built by the grouped constructor, 1 when built by the big-file constructor; it never
     * changes afterwards.
     */
    val mode: Int
}
