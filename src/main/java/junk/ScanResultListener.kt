/*
 * Receives values from the scan result flow and updates the result screen, with the constructor
 * index deciding how the value is read. Index 0 takes a list of found items: a non-empty list is
 * appended under the first group row, and that row is then marked finished and checked. An empty
 * list falls back to empty-result handling. Other indexes take a Boolean, and unless it is true
 * that handling runs. The handling works the same way in both cases: an empty JunkCache sends the
 * user to the clean result screen with a no-junk message and closes this one. Otherwise a
 * still-childless first group row leaves its loading state and the clean button is shown again.
 */
package junk

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.ListItem
import app.cleaner.filelist.JunkCache
import p6.ResourceHelper
import com.manager.aura.view.clean.CleanResultActivity
import com.manager.aura.view.clean.ScanResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanResultListener(
    private val activity: ScanResultActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {

            0 -> {
                // A null value passes this cast but then throws at the !! check below.
                val items = value as List<ListItem>?

                activity.binding.buttonClean.setVisibility(View.VISIBLE)

                // The button is made visible before this check, so it shows on both the found and
                // the empty path.
                if (items!!.isNotEmpty()) {

                    val group =
                        activity.adapterHolder.items.getOrNull(0) as? GroupItem

                    // Only a GroupItem in row 0 receives the items; other row types drop them, but
                    // the flags below are still set.
                    group?.children?.addAll(items)

                    (activity.adapterHolder.items.getOrNull(0) as ListItem?)?.let {
                        // Clearing loading and setting checked shows the group as finished and
                        // selected before the size texts are refreshed.
                        it.loading =
                            false
                        it.checked =
                            true
                    }

                    activity.adapterHolder
                        .notifyItemChanged(0)

                    activity.updateSizeTexts()
                } else {
                    // The code runs on the main dispatcher because it starts activities and
                    // changes views.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // An empty cache means nothing was found, so the result screen replaces
                        // this one.
                        if (JunkCache
                                .items
                                .isEmpty()
                        ) {
                            val intent =
                                Intent(
                                    activity.activity(),
                                    CleanResultActivity::class.java
                                )

                            // The no-junk string resource is passed along for the result screen to
                            // show.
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

                            // Returning here skips the row update below for a screen that is
                            // already finishing.
                            return@launch
                        }

                        val item =
                            activity.adapterHolder.items.getOrNull(0) as ListItem?

                        if (item == null) {
                            return@launch
                        }

                        // A group that already has children keeps its state; only an empty group
                        // has loading turned off.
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
                            activity.binding.buttonClean.setVisibility(View.VISIBLE)
                        }
                    }
                }
                return Unit
            }

            else -> {
                // True skips the empty-cache redirect. A value that is not a Boolean throws
                // ClassCastException.
                val skipEmptyCheck = value as Boolean
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    if (!skipEmptyCheck &&
                        JunkCache.items.isEmpty()
                    ) {
                        val intent =
                            Intent(
                                activity.activity(),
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

                    // An empty adapter leaves nothing to update.
                    val root =
                        activity.adapterHolder.items.getOrNull(0) as ListItem?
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
                        activity.binding.buttonClean.setVisibility(View.VISIBLE)
                    }
                }
                return Unit
            }
        }
    }
}
