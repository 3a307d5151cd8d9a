package com.manager.aura.view.antivirus

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.analytics2.AnalyticsLogger
import app.antivirus.task.AntivirusScanLazy
import app.antivirus.task.AntivirusScanObserver
import app.antivirus.task.ScanObserveCoroutine
import app.base.BaseActivity
import app.binding.PageHeaderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job as CoroutineJob
import app.events.PreferenceStore
import app.util.AbstractEncoderUtils
import app.scan.AntivirusScanViewModel
import app.settings.Prefs
import app.ui.handler.ObserverAdapter
import app.util.ResourceHelper
import com.aura.clean.deleted.usageapp.R

class AntivirusScanActivity : BaseActivity() {

    override val binding: PageHeaderBinding by lazy(AntivirusScanLazy(this, 0))
    @JvmField
    var scanViewModelHolder: CoroutineJob? = null

    @JvmField
    val viewModelProvider = ViewModelLazy(
        AntivirusScanViewModel::class,
        AntivirusScanLazy(this, 3),
        AntivirusScanLazy(this, 2),
        AntivirusScanLazy(this, 4)
    )


    override fun createBinding(): PageHeaderBinding {
        return binding
    }

    override fun initViews() {
        ResourceHelper.setupToolbar(binding.footer.layout, this)
        setToolbarTitle(ResourceHelper.getString(this, R.string.antivirus))
        AdManager.interstitialAd.preload()
        AdManager.nativeAd.preload()
        AnalyticsLogger.logTrackedEvent(com.facebook.appevents.i_2.f("", ""))

        var icon = binding.iconImage
        AbstractEncoderUtils.startSpinAnimation(icon, 1000L)

        lifecycleScope.launch(
            block = ScanObserveCoroutine(
                this,
                null
            ) as suspend CoroutineScope.() -> Unit)
        PreferenceStore.putLong(Prefs.properties[16], System.currentTimeMillis())
    }
    override fun loadBanner() {
        var message = ResourceHelper.getString(this, R.string.scanning_desc)
        AbstractEncoderUtils.showToast(message)
    }

    override fun setupObservers() {
        val vm = viewModelProvider.value
        vm.progress.observe(this, ObserverAdapter(1, AntivirusScanObserver(this, 0)))
        vm.currentItem.observe(this, ObserverAdapter(1, AntivirusScanObserver(this, 1)))
        vm.risks.observe(this, ObserverAdapter(1, AntivirusScanObserver(this, 2)))
        vm.completed.observe(this, ObserverAdapter(1, AntivirusScanObserver(this, 3)))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
