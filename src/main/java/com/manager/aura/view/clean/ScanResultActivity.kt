package com.manager.aura.view.clean

import android.app.usage.StorageStatsManager
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.base.BaseActivity
import app.binding.ListPanelBinding
import app.cleaner.filelist.FileItemGroup
import app.cleaner.filelist.FileListAdapter
import app.cleaner.filelist.IconListItem
import app.cleaner.filelist.JunkCache
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.ListItem
import app.cleaner.task.JunkObserver
import app.cleaner.task.JunkScanCoroutine
import app.cleaner.task.ScanResultLazy
import app.error.ErrorHandler
import app.events.PreferenceStore
import app.format.FileSizeFormatter
import app.util.AbstractEncoderUtils
import app.session.AppState
import app.settings.Prefs
import app.storage.DocumentTreeSizeLoader
import app.storage.ExternalStorageLoader
import app.storage.StorageStatsLoader
import app.storage.StorageViewModel
import app.ui.handler.ObserverAdapter
import app.util.ResourceHelper
import junk.ScanResultCallback
import com.aura.clean.deleted.usageapp.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanResultActivity : BaseActivity() {

    fun updateSizeTexts() {

        val allGroups = adapterHolder.items.filterIsInstance<GroupItem>()

        val selectedItems = mutableListOf<ListItem>()
        for (group in allGroups) {
            selectedItems += group.children.filter { it.checked }
        }

        binding.label2.text =
            "${FileSizeFormatter.format(allGroups.sumOf {
                it.children.sumOf {
                    when (val item = it) {
                        is FileItemGroup -> item.size
                        is IconListItem -> item.length
                        else -> 0L
                    }
                }
            })} ${ResourceHelper.getString(this, R.string.cleanable)}"

        binding.label1.text =
            FileSizeFormatter.format(selectedItems.sumOf {
                when (it) {
                    is FileItemGroup -> it.size
                    is IconListItem -> it.length
                    else -> 0L
                }
            })

        binding.titleText.isEnabled = selectedItems.isNotEmpty()
    }

    override fun createBinding(): ListPanelBinding {
        return binding
    }

    override fun initViews() {
        ResourceHelper.setupToolbar(binding.footer.layout, this)
        setToolbarTitle(ResourceHelper.getString(this, R.string.junk_cleaner))

        cleanResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            ScanResultCallback(this, 1).onActivityResult(it as ActivityResult)
        }

        settingsResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            ScanResultCallback(this, 0).onActivityResult(it as ActivityResult)
        }

        adapterHolder = FileListAdapter(getActivity(), ArrayList<Any>(JunkCache.items).apply {
            val header = GroupItem(0, ArrayList())
            header.loading = true
            header.checked = false
            add(0, header)
        }, ScanResultLazy(this, 1), ScanResultLazy(this, 3))

        binding.list.itemAnimator = null
        binding.list.adapter = adapterHolder
        updateSizeTexts()
        startScan()
    }

    fun startScan() {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = JunkScanCoroutine(
                this,
                null
            ))
        var vm = viewModel.value
        val activity = getActivity()

        if (AbstractEncoderUtils.isApi31Plus()) {
            if (!ResourceHelper.hasUsageAccess(activity)) {
                vm.emptyState.f(true)
                return
            }
            var currentTimeMillis = System.currentTimeMillis()
            var elapsed: Long =
                currentTimeMillis - PreferenceStore.getLong(
                    Prefs.properties[1])
            // Less than five minutes since the stored timestamp
            if (elapsed < 300000L) {
                vm.emptyState.f(false)
                return
            }
            var storageStatsManager =
                AppState.getApp().getSystemService(com.facebook.appevents.i_2.f("", "")) as? StorageStatsManager
            vm.viewModelScope.launch(
                Dispatchers.IO + ErrorHandler(CoroutineExceptionHandler.Key, 3),
                block = StorageStatsLoader(activity, vm , storageStatsManager,
                    null
                ))
        } else if (AbstractEncoderUtils.isScopedStorageApi()) {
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
        AdManager.showInterstitial(getActivity(), ScanResultLazy(this, 4))
    }

    override fun setupObservers() {
        val vm = viewModel.value

        vm.appList.observe(this,ObserverAdapter(3, JunkObserver(this, 0)))
        vm.emptyState.observe(this,ObserverAdapter(3, JunkObserver(this, 1)))

        binding.titleText.setOnClickListener(
            com.applovin.mediation.nativeAds.a_2(this, 10))
    }


    override val binding: ListPanelBinding by lazy(lazyPart(0))

    val viewModel = ViewModelLazy(
        StorageViewModel::class,
        lazyPart(6),
        lazyPart(5),
        lazyPart(7)
    )



    @Suppress("UNCHECKED_CAST")
    private fun <T> lazyPart(index: Int) = ScanResultLazy(this, index) as () -> T

    lateinit var adapterHolder: FileListAdapter

    lateinit var cleanResultLauncher: ActivityResultLauncher<Intent>

    lateinit var settingsResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
