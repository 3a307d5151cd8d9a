package com.manager.aura

import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.webkit.WebView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.appevents.i_2
import com.google.android.gms.ads.MobileAds
import com.manager.aura.services.ToolbarService
import com.tencent.mmkv.MMKV
import com.tradplus.ads.open.TradPlusSdk
import androidx.core.content.ContextCompat
import config.AppConfigManager
import app.util.PackageUtils
import events.Events
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lh.e0_2
import lh.x_2
import app.resume.ResumeController
import app.lifecycle.ActivityLifecycleHandler
import monitor.ReceiverRegistry
import notification.TrafficNotifier
import app.session.AppState
import app.settings.Prefs
import text.PackageFilter

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppState.app = this

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (i_2.f("", "") != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        MMKV.initialize(this)
        MobileAds.initialize(this)

        ResumeController().apply {
            AppState.app.registerActivityLifecycleCallbacks(
                ActivityLifecycleHandler(
                    this
                )
            )
        }

        val configManager = AppConfigManager()
        configManager.setup()
        configManager.remoteConfig.fetchAndActivate()
            .addOnSuccessListener { configManager.onConfigActivated() }

        Adjust.addGlobalCallbackParameter(i_2.f("", ""), Events.callbackParameter)
        val adjustConfig = AdjustConfig(this, i_2.f("", ""), i_2.f("", ""))
        Adjust.initSdk(adjustConfig)

        runCatching {
            TradPlusSdk.setTradPlusInitListener { }
            TradPlusSdk.initSdk(this, i_2.f("", ""))
        }

        val unlockReceiver = ReceiverRegistry.unlockReceiver
        val unlockFilter = IntentFilter()
        unlockFilter.addAction(i_2.f("", ""))
        registerReceiver(unlockReceiver, unlockFilter)

        val packageReceiver = ReceiverRegistry.packageReceiver
        val packageFilter = IntentFilter()
        packageFilter.addAction(i_2.f("", ""))
        packageFilter.addAction(i_2.f("", ""))
        packageFilter.addDataScheme(i_2.f("", ""))
        registerReceiver(packageReceiver, packageFilter)

        ReceiverRegistry.scope.launch { ReceiverRegistry.watchUninstall() }
        ReceiverRegistry.scope.launch { ReceiverRegistry.watchReboot() }
        ReceiverRegistry.scope.launch { ReceiverRegistry.watchScreenReceiver() }

        startToolbarService(this)

        // The background watcher only runs while no blocked package is configured
        if (PackageFilter.isBlank(Prefs.blockedMainAppPackage)) {
            Events.watchJob = CoroutineScope(
                e0_2.b + x_2.b() + CoroutineExceptionHandler { _, _ -> }
            ).launch { Events.configCrashWatcher() }
        }
    }

    companion object {

        @JvmStatic
        fun startToolbarService(cw: ContextWrapper) {
            if (PackageUtils.isActive() && cw is Application || isTestDevice()) {
                TrafficNotifier.buildTrafficNotification()
            } else {
                try {
                    ContextCompat.startForegroundService(cw, Intent(cw, ToolbarService::class.java))
                } catch (ignored: Throwable) {
                }
            }
        }

        @JvmStatic
        fun isTestDevice(): Boolean {
            return (decryptManufacturerStr() == i_2.f("", ""))
                    && PackageFilter.matches(Build.MANUFACTURER, i_2.f("", ""))
        }

        @JvmStatic
        fun isInBlockList(): Boolean {
            val BLOCKED_MAIN_PACKAGE_SUFFIX = Prefs.blockedMainAppPackage
            return if (PackageFilter.isBlank(BLOCKED_MAIN_PACKAGE_SUFFIX)) {
                false
            } else {
                AppState.lazyPackages.any {
                    BLOCKED_MAIN_PACKAGE_SUFFIX.equals(
                        it,
                        true
                    )
                }
            }
        }

        private fun decryptManufacturerStr(): String =
            Events.queueOne

    }


}
