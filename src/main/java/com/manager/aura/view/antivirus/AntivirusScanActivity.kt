/*
 * Runs the antivirus scan screen. initViews starts the icon spinner, starts loading both ad types,
 * launches StartScanCoroutine in lifecycleScope and stores the start time. Progress reaches the UI
 * through four LiveData fields on the ScanState view model, each watched by its own
 * AntivirusScanObserver index. Because they observe with this activity as owner, updates arrive
 * only while its lifecycle is active.
 */
package com.manager.aura.view.antivirus

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.analytics2.AnalyticsLogger
import app.antivirus.task.AntivirusScanLazy
import app.antivirus.task.AntivirusScanObserver
import app.antivirus.task.StartScanCoroutine
import xe.BaseActivity
import app.binding.PageHeaderBinding
import kotlinx.coroutines.Job
import e9.PreferenceStore
import app.util.PackageUtils
import scan.ScanState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.settings.Prefs
import app.ui.handler.ObserverAdapter
import p6.ResourceHelper
import com.aura.clean.deleted.usageapp.R

class AntivirusScanActivity : BaseActivity() {

    override val binding: PageHeaderBinding by lazy(AntivirusScanLazy(this, 0))
    @JvmField
    var timeoutJob: Job? = null

    /**
     * ViewModelLazy creates the ScanState instance the first time value is read, which happens in
     * setupObservers. The three lambdas supply the store, factory and creation extras, in that
     * order.
     */
    @JvmField
    val viewModelProvider = ViewModelLazy(
        ScanState::class,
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
        AdManager.interstitial.startLoad()
        AdManager.nativeAd.startLoad()
        AnalyticsLogger.logTrackedEvent(com.facebook.appevents.i_2.f("", ""))

        PackageUtils.startSpinAnimation(binding.iconImage, 1000L)

        // Tied to lifecycleScope, so the scan coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(
            block = StartScanCoroutine(
                this,
                null
            ) as suspend CoroutineScope.() -> Unit)
        // Epoch milliseconds are saved under properties[16] right after the launch call returns,
        // not when the scan finishes.
        PreferenceStore.putLong(Prefs.properties[16], System.currentTimeMillis())
    }
    override fun loadBanner() {
        PackageUtils.showToast(ResourceHelper.getString(this, R.string.scanning_desc))
    }

    override fun setupObservers() {
        val vm = viewModelProvider.value
        vm.errorCode.observe(this, ObserverAdapter(1, AntivirusScanObserver(this, 0)))
        vm.currentPath.observe(this, ObserverAdapter(1, AntivirusScanObserver(this, 1)))
        vm.riskFound.observe(this, ObserverAdapter(1, AntivirusScanObserver(this, 2)))
        vm.completed.observe(this, ObserverAdapter(1, AntivirusScanObserver(this, 3)))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
