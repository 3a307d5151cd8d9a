/*
 * Filters the shared AppState.bigFiles list by three view-model settings (minimum size, type and
 * age since last modification), sorts the result and shows it in a FileListAdapter. applyFilters
 * rebuilds the list from scratch on each call and resets every item's checked flag and the
 * selection set first, so a selection never carries across filter changes. updateDeleteButton
 * reads viewModel.selectedFiles to label the delete button with the total selected size and to
 * enable it only when something is selected.
 */
package com.manager.aura.view.file

import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.IndexedBlock
import com.aura.clean.deleted.usageapp.R
import app.sorting.ItemComparator
import ff.FileSizeFormatter
import app.cleaner.filelist.FileListAdapter
import of.BigFileClickListener
import of.BigFileLambda
import of.BigFileSelectListener
import p6.ResourceHelper
import app.event.map.BigFileItem
import app.event.map.BigFileType
import qf.BigFileViewModel
import app.session.AppState
import app.ads.AdManager
import xe.BaseActivity
import app.binding.BigFileCleanerBinding

class BigFileCleanerActivity : BaseActivity() {
    /**
     * Assigned in setupViews; applyFilters and updateDeleteButton read it, so they must not run
     * before then.
     */
    lateinit var adapter: FileListAdapter

    override val binding: BigFileCleanerBinding by lazy {
        BigFileCleanerBinding.inflate(layoutInflater)
    }

    val viewModel: BigFileViewModel by viewModels()

    override fun setupViews() {
        ResourceHelper.setupToolbar(binding.footer.root as ConstraintLayout, this)
        setToolbarTitle(ResourceHelper.getString(this, R.string.big_file_cleaner))
        adapter = FileListAdapter(activity(), IndexedBlock(this, 10), BigFileSelectListener(this, 0))
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
        // First fill uses whatever filter values the view model already holds.
        applyFilters()
    }

    override fun setupListeners() {
        binding.row3.setOnClickListener(BigFileClickListener(this, 0))
        binding.row1.setOnClickListener(BigFileClickListener(this, 1))
        binding.row2.setOnClickListener(BigFileClickListener(this, 2))
        binding.titleText.setOnClickListener(BigFileClickListener(this, 3))
    }

    override fun observeData() {
        AdManager.showInterstitial(activity(), BigFileLambda(this, 2))
    }

    fun applyFilters() {
        // Resetting both the set and the flags keeps the delete total consistent with the freshly
        // filtered list.
        viewModel.selectedFiles.clear()
        for (item in AppState.bigFiles) {
            item.checked = false
        }
        val model = viewModel
        var files: List<BigFileItem> = AppState.bigFiles
        // Minimum file size
        when (model.sizeFilter) {
            // A sizeFilter of 0 or any value outside 1..4 skips size filtering; for example, a
            // file of size 60000000 passes setting 1 but not setting 2.
            1 -> files = files.filter { it.size >= 50000000L }
            2 -> files = files.filter { it.size >= 100000000L }
            3 -> files = files.filter { it.size >= 500000000L }
            4 -> files = files.filter { it.size >= 1000000000L }
        }
        // File type
        when (model.typeFilter) {
            0 -> {}
            1 -> files = files.filter { it.type == BigFileType.c }
            2 -> files = files.filter { it.type == BigFileType.f }
            3 -> files = files.filter { it.type == BigFileType.d }
            // Setting 4 matches any type in documentTypes; the else branch catches 7 and above as
            // well as negative values and matches against otherTypes.
            4 -> files = files.filter { item -> model.documentTypes.any { it == item.type } }
            5 -> files = files.filter { it.type == BigFileType.b }
            6 -> files = files.filter { it.type == BigFileType.g }
            else -> files = files.filter { item -> model.otherTypes.any { it == item.type } }
        }
        // Minimum age since last modification
        when (model.ageFilter) {
            // currentTimeMillis is in milliseconds, so the thresholds are 7, 21, 84, 168 and 364
            // days; a file last modified 10 days ago passes setting 1 but not setting 2, and any
            // other value skips age filtering.
            1 -> files = files.filter { System.currentTimeMillis() - it.lastModified >= 604800000L }
            2 -> files = files.filter { System.currentTimeMillis() - it.lastModified >= 1814400000L }
            3 -> files = files.filter { System.currentTimeMillis() - it.lastModified >= 7257600000L }
            4 -> files = files.filter { System.currentTimeMillis() - it.lastModified >= 14515200000L }
            5 -> files = files.filter { System.currentTimeMillis() - it.lastModified >= 31449600000L }
        }
        val sorted = files.sortedWith(ItemComparator(8)).toCollection(ArrayList())
        adapter.items.clear()
        adapter.items.addAll(sorted)
        adapter.notifyDataSetChanged()
        updateDeleteButton()
        // An empty result hides the delete button and shows the group view instead.
        binding.titleText.visibility = if (sorted.isNotEmpty()) View.VISIBLE else View.GONE
        binding.group.visibility = if (sorted.isNotEmpty()) View.GONE else View.VISIBLE
    }

    fun updateDeleteButton() {
        if (viewModel.selectedFiles.isEmpty().not()) {
            // Sums the sizes of the selected items, for example 100 and 250 give 350, and appends
            // the formatted total to the delete label.
            binding.titleText.text =
                "${ResourceHelper.getString(this, R.string.text_delete)} ${FileSizeFormatter.format(
                    viewModel.selectedFiles.sumOf { it.size })}"
        } else {
            binding.titleText.text = ResourceHelper.getString(this, R.string.text_delete)
        }
        binding.titleText.isEnabled = viewModel.selectedFiles.isEmpty().not()
    }
}
