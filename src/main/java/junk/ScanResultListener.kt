package junk

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.JunkItem
import app.cleaner.filelist.ListItem
import app.cleaner.filelist.JunkRepository
import app.util.ResourceHelper
import com.manager.aura.view.clean.CleanResultActivity
import com.manager.aura.view.clean.ScanResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanResultListener(
    private val activity: ScanResultActivity,
    private val requestCode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (requestCode) {

            0 -> {
                val items = value as List<ListItem>?

                activity.binding.titleText.setVisibility(View.VISIBLE)

                if (items!!.isNotEmpty()) {

                    val itemsCast = items

                    val group =
                        activity.adapterHolder.items.getOrNull(0) as? GroupItem

                    group?.children?.addAll(itemsCast)

                    (activity.adapterHolder.items.getOrNull(0) as JunkItem?)?.let {
                        it.loading =
                            false
                        it.checked =
                            true
                    }

                    activity.adapterHolder
                        .notifyItemChanged(0)

                    activity.updateSizeTexts()
                } else {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        if (!false
                            && JunkRepository
                                .items
                                .isEmpty()
                        ) {
                            val intent =
                                Intent(
                                    activity.getActivityContext(),
                                    CleanResultActivity::class.java
                                )

                            intent.putExtra(
                                com.facebook.appevents.i_2.f("", ""),
                                ResourceHelper.getString(
                                    activity,
                                    com.aura.clean.deleted.usageapp.R.string.no_junk_files_found
                                )
                            )

                            activity.startActivity(
                                intent
                            )

                            activity.finish()

                            return@launch
                        }

                        val item =
                            activity.adapterHolder.items.getOrNull(0) as JunkItem?

                        if (item == null) {
                            return@launch
                        }

                        if (item.childCount()
                            == 0 &&
                            item is GroupItem
                        ) {
                            item.loading =
                                false

                            activity.adapterHolder
                                .notifyItemChanged(
                                    0
                                )
                            activity.binding.titleText.setVisibility(View.VISIBLE)
                        }
                    }
                }
                return Unit
            }

            else -> {
                val skipEmptyCheck = value as Boolean
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    if (!skipEmptyCheck &&
                        JunkRepository.items.isEmpty()
                    ) {
                        val intent =
                            Intent(
                                activity.getActivityContext(),
                                CleanResultActivity::class.java
                            )

                        intent.putExtra(
                            com.facebook.appevents.i_2.f("", ""),
                            ResourceHelper.getString(
                                activity,
                                com.aura.clean.deleted.usageapp.R.string.no_junk_files_found
                            )
                        )

                        activity.startActivity(intent)
                        activity.finish()

                        return@launch
                    }

                    val root =
                        activity.adapterHolder.items.getOrNull(0) as JunkItem?
                            ?: return@launch

                    /** Handle empty junk */
                    if (root.childCount()
                        == 0 &&
                        root is GroupItem
                    ) {
                        root.loading =
                            false

                        activity.adapterHolder
                            .notifyItemChanged(
                                0
                            )
                        activity.binding.titleText.setVisibility(View.VISIBLE)
                    }
                }
                return Unit
            }
        }
    }
}
