/*
 * Junk-scan result screen. The list starts as a copy of JunkCache items with a loading GroupItem
 * header on top, and startScan picks a size loader by API level and permission. StorageViewModel's
 * appList and emptyState are observed through ScanResultListener. updateSizeTexts totals every
 * group child as cleanable and the checked children as selected, and enables the clean button only
 * when something is selected. Two activity-result launchers pass their results to
 * ScanResultCallback with indices 1 and 0.
 */
package com.manager.aura.view.clean

import android.app.usage.StorageStatsManager
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import xe.BaseActivity
import app.binding.ScanResultBinding
import app.cleaner.filelist.JunkFile
import app.cleaner.filelist.FileListAdapter
import app.cleaner.filelist.IconListItem
import app.cleaner.filelist.JunkCache
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.ListItem
import junk.ScanResultListener
import app.cleaner.task.HideCacheGuardCoroutine
import junk.ScanResultAction
import app.events.ErrorHandler
import e9.PreferenceStore
import ff.FileSizeFormatter
import app.util.PackageUtils
import app.session.AppState
import app.settings.Prefs
import app.storage.DocumentTreeSizeLoader
import app.storage.ExternalStorageLoader
import app.storage.StorageStatsLoader
import app.storage.StorageViewModel
import app.ui.handler.ObserverAdapter
import p6.ResourceHelper
import junk.ScanResultCallback
import com.aura.clean.deleted.usageapp.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanResultActivity : BaseActivity() {

    /**
     * Only JunkFile and IconListItem sizes count; any other child type adds 0. For example, a
     * group with a checked JunkFile of 200 and an unchecked IconListItem of 100 gives 300
     * cleanable, 200 selected and an enabled button.
     */
    fun updateSizeTexts() {

        // Only top-level GroupItem entries are read, so items not held in a group's children are
        // not counted.
        val allGroups = adapterHolder.items.filterIsInstance<GroupItem>()

        val selectedItems = mutableListOf<ListItem>()
        for (group in allGroups) {
            selectedItems += group.children.filter { it.checked }
        }

        binding.textCleanable.text =
            "${FileSizeFormatter.format(allGroups.sumOf {
                it.children.sumOf {
                    when (val item = it) {
                        is JunkFile -> item.size
                        is IconListItem -> item.size
                        else -> 0L
                    }
                }
            })} ${ResourceHelper.getString(this, R.string.cleanable)}"

        binding.size.text =
            FileSizeFormatter.format(selectedItems.sumOf {
                when (it) {
                    is JunkFile -> it.size
                    is IconListItem -> it.size
                    else -> 0L
                }
            })

        binding.buttonClean.isEnabled = selectedItems.isNotEmpty()
    }

    override fun createBinding(): ScanResultBinding {
        return binding
    }

    override fun initViews() {
        ResourceHelper.setupToolbar(binding.footer.layout, this)
        setToolbarTitle(ResourceHelper.getString(this, R.string.junk_cleaner))

        cleanResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            ScanResultCallback(this, 1).onActivityResult(it)
        }

        settingsResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            ScanResultCallback(this, 0).onActivityResult(it)
        }

        // A copy of JunkCache.items is made, so inserting the header at index 0 leaves the cache
        // unchanged. The header starts unchecked with no children, so it adds 0 to both totals.
        adapterHolder = FileListAdapter(activity(), ArrayList<Any>(JunkCache.items).apply {
            val header = GroupItem(0, ArrayList())
            header.loading = true
            header.checked = false
            add(0, header)
        }, ScanResultAction(this, 1), ScanResultAction(this, 3))

        binding.list.itemAnimator = null
        binding.list.adapter = adapterHolder
        // Runs before startScan, so the size texts and button reflect the cached items at once.
        updateSizeTexts()
        startScan()
    }

    fun startScan() {
        // HideCacheGuardCoroutine runs on the main dispatcher alongside the loaders launched
        // below; startScan does not wait for it.
        lifecycleScope.launch(
            Dispatchers.Main,
            block = HideCacheGuardCoroutine(
                this,
                null
            ))
        var vm = viewModel.value
        val activity = activity()

        // On API 31+, usage access is needed before StorageStatsManager is read. On scoped-storage
        // devices, document tree access is needed. Other devices read external storage directly. A
        // missing permission passes true to emptyState.f and returns.
        if (PackageUtils.isApi31Plus()) {
            if (!ResourceHelper.hasUsageAccess(activity)) {
                vm.emptyState.f(true)
                return
            }
            var currentTimeMillis = System.currentTimeMillis()
            // Example: if properties[1] holds a time 120000 ms ago, elapsed is 120000, which is
            // below 300000, so false goes to emptyState.f and no loader starts. At 300000 or more,
            // the stats load runs.
            var elapsed: Long =
                currentTimeMillis - PreferenceStore.getLong(
                    Prefs.properties[1])
            // Less than five minutes since the stored timestamp
            if (elapsed < 300000L) {
                vm.emptyState.f(false)
                return
            }
            // The as? cast yields null if the returned service is not a StorageStatsManager, and
            // that null is passed on to StorageStatsLoader.
            var storageStatsManager =
                AppState.getApp().getSystemService(com.facebook.appevents.i_2.f("", "")) as? StorageStatsManager
            // Each loader runs on IO inside the view model's scope, so it outlives configuration
            // changes, and each gets its own ErrorHandler index (3, 4 or 5).
            vm.viewModelScope.launch(
                Dispatchers.IO + ErrorHandler(CoroutineExceptionHandler.Key, 3),
                block = StorageStatsLoader(activity, vm , storageStatsManager,
                    null
                ))
        } else if (PackageUtils.isScopedStorageApi()) {
            if (!ResourceHelper.hasDocumentTreeAccess(activity)) {
                vm.emptyState.f(true)
                return
            }
            vm.viewModelScope.launch(
                Dispatchers.IO + ErrorHandler(CoroutineExceptionHandler.Key, 4),
                block = DocumentTreeSizeLoader(
                    vm,
                    null
                ))

        } else {
            vm.viewModelScope.launch(
                Dispatchers.IO + ErrorHandler(CoroutineExceptionHandler.Key, 5),
                block = ExternalStorageLoader(vm , activity,
                    null
                ))
        }
    }


    override fun loadBanner() {
        AdManager.showInterstitial(activity(), ScanResultAction(this, 4))
    }

    override fun setupObservers() {
        val vm = viewModel.value

        vm.appList.observe(this,ObserverAdapter(3, ScanResultListener(this, 0)))
        vm.emptyState.observe(this,ObserverAdapter(3, ScanResultListener(this, 1)))

        binding.buttonClean.setOnClickListener(
            com.applovin.mediation.nativeAds.AdClickListener(this, 10))
    }


    /**
     * The binding and the view model take their initializers from ScanResultAction through
     * lazyPart: index 0 for the binding, and 6, 5 and 7 for the store, factory and extras.
     */
    override val binding: ScanResultBinding by lazy(lazyPart(0))

    val viewModel = ViewModelLazy(
        StorageViewModel::class,
        lazyPart(6),
        lazyPart(5),
        lazyPart(7)
    )



    /**
     * The cast is unchecked, so a mismatch between an index and the expected type shows up only
     * where the produced value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> lazyPart(index: Int) = ScanResultAction(this, index) as () -> T

    /**
     * Assigned in initViews; updateSizeTexts reads it, so that method must not run before
     * initViews.
     */
    lateinit var adapterHolder: FileListAdapter

    lateinit var cleanResultLauncher: ActivityResultLauncher<Intent>

    lateinit var settingsResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
