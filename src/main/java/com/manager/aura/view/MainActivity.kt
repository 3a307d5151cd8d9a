/*
 * Home screen that lists feature cards and routes each scan to its screen once the permission it
 * needs is available. Storage-based scans go through requestScanPermission. It records the feature
 * in pendingFeature, then either navigates at once, opens PermissionActivity on scoped-storage
 * systems, runs the runtime permission request, or opens the app's settings page. The result
 * callbacks for these flows are registered when the activity is constructed. initView also acts on
 * a feature passed in at launch, or, when none is given, shows a one-time notification prompt.
 * Back presses may suggest a feature before exit, or need a second press within 3 seconds.
 */
package com.manager.aura.view

import a2.ActionButton
import app.feature.AntivirusFeature
import app.feature.AppManagerFeature
import app.feature.BatteryInfoFeature
import app.feature.BigFileCleanerFeature
import app.feature.Destination
import app.feature.UsageAccessDestination
import app.feature.StorageAccessDestination
import app.feature.Feature
import app.feature.JunkCleanerFeature
import app.feature.NetworkTrafficFeature
import app.feature.SpeakerCleanerFeature
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.IndexedBlock
import app.settings.FlagStore
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.basic.PermissionActivity
import com.manager.aura.view.antivirus.AntivirusScanActivity
import com.manager.aura.view.clean.ScanJunkActivity
import com.manager.aura.view.file.BigFilesScanActivity
import app.analytics2.AnalyticsLogger
import e1.DialogAction
import e9.PreferenceStore
import app.ui.handler.MainActivityAction
import app.ui.handler.MainClickListener
import app.ui.handler.MainResultCallback
import app.ui.handler.MultiTypeAdapter
import app.util.PackageUtils
import p6.ResourceHelper
import q9.DialogHelper
import app.session.AppState
import app.permission.PermissionNamesProvider
import xe.BaseActivity
import app.binding.MainBinding

class MainActivity : BaseActivity() {
    private val mainBinding by lazy(MainActivityAction(this, 1))
    override val binding: MainBinding
        get() = mainBinding as MainBinding

    /**
     * Feature awaiting a permission result; it stays JunkCleanerFeature until
     * requestScanPermission sets it.
     */
    var pendingFeature: Feature = JunkCleanerFeature
    /**
     * Starting at 0 makes the first back press always fall outside the 3000 ms window, so it shows
     * the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * Result handled by MainResultCallback index 2; used by both runtime-request branches of
     * requestScanPermission.
     */
    private val storagePermissionLauncher = registerLauncher(
        ActivityResultContracts.RequestMultiplePermissions(), MainResultCallback(this, 2)
    )
    /**
     * Receives the return from the app settings page opened at the end of requestScanPermission
     * (callback index 3).
     */
    private val settingsLauncher = registerLauncher(
        ActivityResultContracts.StartActivityForResult(), MainResultCallback(this, 3)
    )
    /**
     * Cast to Array<String> at each launch; a cast failure would throw there.
     */
    private val storagePermissions by lazy(PermissionNamesProvider)

    /**
     * Single-permission request used by the notification prompt in initView (callback index 0).
     */
    private val notificationPermissionLauncher = registerLauncher(
        ActivityResultContracts.RequestPermission(), MainResultCallback(this, 0)
    )

    val settingsResultLauncher = registerLauncher(
        ActivityResultContracts.StartActivityForResult(), MainResultCallback(this, 1)
    )
    /**
     * Null when no feature was requested at launch, which selects the notification-prompt branch
     * of initView.
     */
    private val initialFeature by lazy(MainActivityAction(this, 2))

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun startAntivirusScan(activity: MainActivity) {
            if (ResourceHelper.hasStoragePermission(activity)) {
                val intent = Intent(activity.activity(), AntivirusScanActivity::class.java)
                activity.startActivity(intent)
            } else {
                activity.requestScanPermission(AntivirusFeature)
            }
        }

        @JvmStatic
        fun startCommonScan(activity: MainActivity) {
            if (ResourceHelper.hasUsageAccess(activity)) {
                val intent = Intent(activity.activity(), CommonScanActivity::class.java)
                intent.putExtra(com.facebook.appevents.i_2.f("", ""), NetworkTrafficFeature)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity.activity(), PermissionActivity::class.java)
                intent.putExtra(Destination::class.java.name, UsageAccessDestination)
                intent.putExtra(Feature::class.java.name, NetworkTrafficFeature)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Does no permission check and handles only three features; any other feature is ignored.
     */
    fun navigateToScan(feature: Feature) {
        when (feature) {
            JunkCleanerFeature -> startActivity(Intent(activity(), ScanJunkActivity::class.java))
            BigFileCleanerFeature -> startActivity(Intent(activity(), BigFilesScanActivity::class.java))
            AntivirusFeature -> startActivity(Intent(activity(), AntivirusScanActivity::class.java))
            else -> {}
        }
    }

    /**
     * Checks run in a fixed order, and each branch returns: already granted, scoped storage, first
     * ask, rationale, then settings as the last resort.
     */
    fun requestScanPermission(feature: Feature) {
        pendingFeature = feature

        if (ResourceHelper.hasStoragePermission(this)) {
            navigateToScan(pendingFeature)
            return
        }
        // On scoped-storage API levels the request goes through PermissionActivity instead of the
        // runtime dialog.
        if (PackageUtils.isScopedStorageApi()) {
            startActivity(Intent(activity(), PermissionActivity::class.java).apply {
                putExtra(Destination::class.java.name, StorageAccessDestination)
                putExtra(Feature::class.java.name, pendingFeature)
            })
            AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
            return
        }

        // The never-asked flag is cleared before launching, so a later denial falls through to the
        // rationale or settings branches.
        val isFirstTime = Prefs.storageNeverAsked.getFlag(Prefs.properties[0])
        if (isFirstTime) {
            FlagStore.putFlag(Prefs.properties[0], false)
            storagePermissionLauncher.launch(storagePermissions as Array<String>)
            return
        }

        // True when an earlier request was denied but the system still lets the app ask again.
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            com.facebook.appevents.i_2.f("", "")
        )
        if (shouldShowRationale) {
            FlagStore.putFlag(Prefs.properties[0], false)
            storagePermissionLauncher.launch(storagePermissions as Array<String>)
            return
        }

        // Denied without rationale: open the settings page instead. runCatching swallows a failed
        // launch, such as ActivityNotFoundException.
        runCatching {
            AppState.externalActivityOpen = true
            val packageName = activity().packageName
            val uri = Uri.parse(com.facebook.appevents.i_2.f("", "") + packageName)
            val intent = Intent(com.facebook.appevents.i_2.f("", "")).apply {
                data = uri
                // NO_HISTORY keeps the settings page out of the back stack once the user leaves
                // it.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            settingsLauncher.launch(intent)
        }
    }

    fun startJunkScan() {
        if (ResourceHelper.hasStoragePermission(this)) {
            startActivity(Intent(activity(), ScanJunkActivity::class.java))
        } else {
            requestScanPermission(JunkCleanerFeature)
        }
    }

    /**
     * Only a confirm button (MainActivityAction index 5) is given; the negative button is null.
     */
    fun showNotificationDialog() {
        ResourceHelper.getString(this, R.string.notification_dialog_title).let { title ->
            val description = ResourceHelper.getString(this, R.string.notification_dialog_content)
            val confirmButton = ActionButton(
                ResourceHelper.getString(this, R.string.text_try_now),
                MainActivityAction(this, 5)
            )
            DialogHelper.showDialog(this, title, description, confirmButton, null)
        }
    }

    override fun initView() {
        ResourceHelper.setupToolbar(binding.topBar, this)

        // List order sets the card order; JunkCleanerFeature is not among the cards.
        val featureList = arrayListOf<Any>(AntivirusFeature, SpeakerCleanerFeature, NetworkTrafficFeature, BigFileCleanerFeature, AppManagerFeature, BatteryInfoFeature)
        val clickListener = IndexedBlock(this, 6)
        val adapter = MultiTypeAdapter(this, featureList, clickListener)

        // Without an item animator, the full refresh in onResume redraws the cards without change
        // animations.
        binding.featureList.itemAnimator = null
        binding.featureList.adapter = adapter

        PackageUtils.startSpinAnimation(binding.scanIndicator, 3000L)

        val initialScanType = initialFeature as Feature?
        when (initialScanType) {
            AntivirusFeature -> {
                // Antivirus is not opened directly; DialogHelper.runAfterCheck decides when
                // MainActivityAction index 0 runs.
                DialogHelper.runAfterCheck(this, MainActivityAction(this, 0))
            }
            BigFileCleanerFeature -> {
                if (ResourceHelper.hasStoragePermission(this)) {
                    val context = activity()
                    startActivity(Intent(context, BigFilesScanActivity::class.java))
                } else {
                    requestScanPermission(BigFileCleanerFeature)
                }
            }
            JunkCleanerFeature -> {
                startJunkScan()
            }
            // Prompts only when notifications are not allowed, and at most once while
            // AppState.notificationPrompted stays true.
            null -> {
                if (!ResourceHelper.hasNotificationPermission(this) && !AppState.notificationPrompted) {
                    AppState.notificationPrompted = true
                    // Runtime notification permission requests exist only from API 33; older
                    // systems get only the app's own dialog.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On the first ask, the flag is cleared and the system request is
                        // launched.
                        if (Prefs.notificationNeverAsked.getFlag(Prefs.properties[12])) {
                            FlagStore.putFlag(Prefs.properties[12], false)
                            notificationPermissionLauncher.launch(com.facebook.appevents.i_2.f("", ""))
                            AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                        } else {
                            val context = activity()
                            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                context,
                                com.facebook.appevents.i_2.f("", "")
                            )
                            // A system request is made only if rationale is allowed; otherwise the
                            // app's own dialog is shown.
                            if (shouldShowRationale) {
                                notificationPermissionLauncher.launch(com.facebook.appevents.i_2.f("", ""))
                                AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
                            } else {
                                showNotificationDialog()
                            }
                        }
                    } else {
                        showNotificationDialog()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onBackAction() {
        // Array order decides which feature is suggested when several are outdated.
        val features = arrayOf(
            JunkCleanerFeature,
            AntivirusFeature,
            SpeakerCleanerFeature,
            NetworkTrafficFeature
        )
        // First feature not used within the last hour gets suggested before exiting
        val firstOutdatedFeature = features.firstOrNull { feature ->
            System.currentTimeMillis() - feature.lastUsedTime >= 3600000L
        }
        if (firstOutdatedFeature != null) {
            // JunkCleanerFeature falls to the else branch and gets clean_exit_desc.
            val message = when (firstOutdatedFeature) {
                AntivirusFeature -> ResourceHelper.getString(this, R.string.antivirus_exit_desc)
                SpeakerCleanerFeature -> ResourceHelper.getString(this, R.string.speaker_exit_desc)
                NetworkTrafficFeature -> ResourceHelper.getString(this, R.string.network_usage_exit_desc)
                else -> ResourceHelper.getString(this, R.string.clean_exit_desc)
            }
            // AntivirusFeature and JunkCleanerFeature both get text_scan_now.
            val buttonText = when (firstOutdatedFeature) {
                SpeakerCleanerFeature -> ResourceHelper.getString(this, R.string.text_clean_now)
                NetworkTrafficFeature -> ResourceHelper.getString(this, R.string.text_view)
                else -> ResourceHelper.getString(this, R.string.text_scan_now)
            }
            val title = ResourceHelper.getString(this, R.string.text_tips)
            val positiveButton = ActionButton(buttonText, DialogAction(1, firstOutdatedFeature, this))
            val negativeText = ResourceHelper.getString(this, R.string.text_exit)
            val negativeButton = ActionButton(negativeText, MainActivityAction(this, 4))
            DialogHelper.showDialog(this, title, message, positiveButton, negativeButton)
            // Returning here means the dialog appears on every back press while any listed feature
            // is outdated; the double-press exit is never reached then.
            return
        }
        // Example: presses at t and t+2000 ms finish the activity; a second press at t+4000 ms
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime <= 3000L) {
            finish()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            val exitMessage = ResourceHelper.getString(this, R.string.text_exit_again)
            PackageUtils.showToast(exitMessage)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
        runCatching {
            val currentTime = System.currentTimeMillis()
            // Example: a value stored 20 minutes earlier gives 1,200,000 ms, below one hour, so
            // the button reads clean with the primary background.
            val lastUpdateTime = PreferenceStore.getLong(Prefs.properties[15])
            val ONE_HOUR_MS = 3600000L
            val isRecentlyUpdated = (currentTime - lastUpdateTime) < ONE_HOUR_MS

            if (isRecentlyUpdated) {
                binding.scanButton.text = ResourceHelper.getString(this, R.string.clean)
                binding.scanButton.setBackgroundResource(R.drawable.button_primary_round_12)
            } else {
                binding.scanButton.text = ResourceHelper.getString(this, R.string.scan)
                binding.scanButton.setBackgroundResource(R.drawable.button_red_round_12)
            }
            // Redraws every card on each resume, so changes made in other screens show up here.
            binding.featureList.adapter?.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
        // The three views share MainClickListener and are told apart by index 0 to 2.
        binding.settingsButton.setOnClickListener(MainClickListener(this, 0))
        binding.cleanCard.setOnClickListener(MainClickListener(this, 1))
        binding.scanButton.setOnClickListener(MainClickListener(this, 2))
    }
}
