/*
 * Shows a scanning screen for one feature that is resolved lazily. initView reads that feature to
 * pick the toolbar title and the icon, starts the spinner, begins loading the interstitial ad,
 * logs an event and launches CommonScanTask in the lifecycle scope. The task and the observer
 * registered in initListeners both work through resultLiveData, and whatever is posted there
 * reaches the IndexedBlock inside LifecycleCallbackAdapter. onBackAction only shows the scanning
 * description as a toast.
 */
package com.manager.aura.view

import app.feature.AppManagerFeature
import app.feature.BatteryInfoFeature
import app.feature.Feature
import app.feature.NetworkTrafficFeature
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.IndexedBlock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R
import app.analytics2.AnalyticsLogger
import e9.PreferenceStore
import app.ui.handler.CommonScanLambda
import app.ui.handler.CommonScanTask
import app.ui.handler.LifecycleCallbackAdapter
import kotlinx.coroutines.launch
import app.util.PackageUtils
import p6.ResourceHelper
import app.ads.AdManager
import xe.BaseActivity
import app.binding.CommonScanBinding

class CommonScanActivity : BaseActivity() {
    private val scanBinding by lazy(CommonScanLambda(this, 0))
    val resultLiveData = MutableLiveData<Any>()
    /**
     * Public Lazy that scanType delegates to, so both read one value that is computed at most
     * once.
     */
    val feature = lazy(CommonScanLambda(this, 1))
    /**
     * Typed loosely by the delegate; initView casts it to Feature, which throws ClassCastException
     * if the lazy yields anything else.
     */
    private val scanType by feature

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val binding: CommonScanBinding
        get() = scanBinding as CommonScanBinding

    override fun onBackAction() {
        val string = ResourceHelper.getString(this, R.string.scanning_desc)
        PackageUtils.showToast(string)
    }

    override fun initView() {
        ResourceHelper.setupToolbar(binding.toolbar.container as ConstraintLayout, this)
        val title = ResourceHelper.getString(this, (scanType as Feature).titleRes)
        setToolbarTitle(title)
        val type = scanType as Feature
        // Only these three features get a dedicated icon; any other feature keeps the layout's
        // default image.
        when (type) {
            BatteryInfoFeature -> {
                binding.imgIcon.setImageResource(R.drawable.ic_scan_battery)
            }

            NetworkTrafficFeature -> {
                binding.imgIcon.setImageResource(R.drawable.ic_scan_network_usage)
                val currentTimeMillis = System.currentTimeMillis()
                // Each network-traffic scan stores its start time under Prefs.properties[18],
                // overwriting the previous value.
                PreferenceStore.putLong(Prefs.properties[18], currentTimeMillis)
            }

            AppManagerFeature -> {
                binding.imgIcon.setImageResource(R.drawable.ic_scan_app_manager)
            }

            else -> {}
        }
        PackageUtils.startSpinAnimation(binding.imgRotate, 1000L)
        AdManager.interstitial.startLoad()
        AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
        // Started last, after the spinner and the ad load. Being in lifecycleScope, the task is
        // cancelled when this activity is destroyed.
        lifecycleScope.launch(block = CommonScanTask(this, null))
    }

    override fun initListeners() {
        val observer = LifecycleCallbackAdapter(IndexedBlock(this, 5))
        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started, and the observer is dropped on destroy.
        resultLiveData.observe(this, observer)
    }
}
