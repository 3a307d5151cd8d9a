package com.manager.aura.basic

import app.analytics2.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import xe.BaseActivity
import com.facebook.appevents.i_2
import com.manager.aura.view.CommonScanActivity
import com.manager.aura.view.antivirus.AntivirusScanActivity
import com.manager.aura.view.clean.ScanJunkActivity
import com.manager.aura.view.clean.ScanResultActivity
import com.manager.aura.view.file.BigFilesScanActivity
import core.CoreUtils
import app.feature.AntivirusFeature
import app.feature.BigFileCleanerFeature
import app.feature.Destination
import app.feature.UsageAccessDestination
import app.feature.Feature
import app.feature.JunkCleanerFeature
import app.feature.NetworkTrafficFeature
import app.feature.StorageAccessDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.binding.PermissionBinding
import app.permission.PermissionLambda
import app.permission.showPermissionGuide
import app.permission.watchPermissionState
import app.session.AppState

class PermissionActivity : BaseActivity() {

    override val binding by lazy { PermissionBinding.inflate(layoutInflater) }
    private var permissionRequested = false
    val permissionState = lazy(PermissionLambda(this, 3))
    private val scanType by lazy(PermissionLambda(this, 1))
    private val hasScanResult by lazy { intent.getBooleanExtra(ScanResultActivity::class.java.name, false) }
    private var pendingJob: Job? = null

    override fun initView() {}

    override fun initData() {}

    fun hasPermissionGranted(): Boolean = when (permissionState.value) {
        UsageAccessDestination -> CoreUtils.isGranted(this)
        StorageAccessDestination -> CoreUtils.isSettingsGranted(this)
        else -> throw NoWhenBranchMatchedException()
    }

    override fun onDestroy() {
        AppState.externalActivityOpen = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (permissionRequested) {
            if (hasPermissionGranted()) {
                if (hasScanResult) {
                    val intent = Intent(app, ScanResultActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    AnalyticsLogger.logEvent(i_2.f("", ""))
                } else {
                    when (scanType) {
                        JunkCleanerFeature -> {
                            val intent = Intent(app, ScanJunkActivity::class.java)
                            startActivity(intent)
                        }

                        BigFileCleanerFeature -> {
                            val intent = Intent(app, BigFilesScanActivity::class.java)
                            startActivity(intent)
                        }

                        NetworkTrafficFeature -> {
                            val intent = Intent(app, CommonScanActivity::class.java)
                            intent.putExtra(i_2.f("", ""), NetworkTrafficFeature)
                            startActivity(intent)
                        }

                        AntivirusFeature -> {
                            val intent = Intent(app, AntivirusScanActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
            finish()
        } else {
            try {
                permissionRequested = true
                lifecycleScope.launch { showPermissionGuide(this@PermissionActivity) }
                pendingJob?.cancel()
                pendingJob = lifecycleScope
                    .launch(Dispatchers.IO) { watchPermissionState(this@PermissionActivity) }
            } catch (ignored: Throwable) {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun createOverlayPermissionIntent(): Intent = Intent(i_2.f("", "")).apply {
            data = Uri.parse(i_2.f("", "") + AppState.app.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }

        @JvmStatic
        fun createStorageAccessIntent(): Intent = Intent(i_2.f("", "")).apply {
            data = Uri.parse(i_2.f("", "") + AppState.app.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
    }
}
