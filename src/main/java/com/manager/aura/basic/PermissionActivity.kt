package com.manager.aura.basic

import app.analytics2.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import kotlin.NoWhenBranchMatchedException as j0_2
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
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
import app.feature.EmptyDestination
import app.feature.Feature
import app.feature.JunkCleanerFeature
import app.feature.NetworkTrafficFeature
import feature.SettingsDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layouts.PermissionBinding
import app.permission.PermissionLambda
import app.permission.runPermissionGuide as showPermissionGuide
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
        EmptyDestination -> CoreUtils.isGranted(this)
        SettingsDestination -> CoreUtils.isSettingsGranted(this)
        else -> throw j0_2()
    }

    override fun onDestroy() {
        AppState.initialized = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (permissionRequested) {
            if (hasPermissionGranted()) {
                if (hasScanResult) {
                    val intent = Intent(app, ScanResultActivity::class.java)
                    intent.addFlags(0x10008000)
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
            addFlags(0x40000000)
        }

        @JvmStatic
        fun createStorageAccessIntent(): Intent = Intent(i_2.f("", "")).apply {
            data = Uri.parse(i_2.f("", "") + AppState.app.packageName)
            addFlags(0x40000000)
        }
    }
}
