/*
 * Drives the app's start-up routing under Robolectric: which screen LoadingActivity opens for a
 * first run, a plain launch or a reminder tap, and when a return from the background reopens it.
 * It also checks what the home grid, the settings row, the permission guide, the boot receiver and
 * app start lead to. The setup before each test clears both launch flags, resets the shared
 * AppState values and denies usage access, and single tests switch one of these back on. Starts
 * are read from the Robolectric shadows, polled through nextStarted where the app works
 * asynchronously.
 */
package com.manager.aura

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.feature.BatteryInfoFeature
import app.feature.Destination
import app.feature.UsageAccessDestination
import app.feature.Feature
import app.feature.NetworkTrafficFeature
import app.feature.SystemCategory
import app.session.AppState
import app.settings.FlagStore
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.basic.PermissionActivity
import com.manager.aura.basic.helper.RebootReceiver
import com.manager.aura.services.ToolbarService
import com.manager.aura.view.CommonScanActivity
import com.manager.aura.view.LoadingActivity
import com.manager.aura.view.MainActivity
import com.manager.aura.view.OptionGuideActivity
import com.manager.aura.view.SetActivity
import com.manager.aura.view.StartActivity
import com.manager.aura.view.WebViewActivity
import notification.ReminderNotifier
import notification.TrafficNotifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRunAndConsentDone() {
        // With the flag at index 14 true, LoadingActivity opens StartActivity (first test), so
        // false keeps that path off unless a test sets it.
        FlagStore.putFlag(Prefs.properties[14], false)
        FlagStore.putFlag(Prefs.properties[3], false)
        // AppState is held outside the activities, so values left by an earlier test would change
        // what a return from the background does.
        AppState.externalActivityOpen = false
        AppState.startedActivities = 0
        // Usage access is denied, so the reminder tap and the permission guide take their
        // not-granted paths until a test calls usageAccess with MODE_ALLOWED.
        usageAccess(AppOpsManager.MODE_ERRORED)
    }

    /**
     * Sets the usage-stats app-op for this process's uid and the app's package on the shadow
     * AppOpsManager.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    // Runs the main looper and waits for work on the background dispatchers until the activity starts another one.
    private fun nextStarted(activity: Activity): Intent {
        // Each of at most 100 rounds advances the looper clock by 100 ms so delayed posts fire,
        // then sleeps 30 ms of real time so background threads can post back; that is about 10 s
        // of looper time before it fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity removes the intent it returns, so the next call sees the
            // following start.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(30)
        }
        error("nothing started from $activity")
    }

    private fun Intent.target() = component!!.className

    @Test
    fun firstRunShowsTheAgreementAndNextEndsIt() {
        FlagStore.putFlag(Prefs.properties[14], true)
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        val start = nextStarted(loading)
        assertEquals(StartActivity::class.java.name, start.target())
        assertTrue(loading.isFinishing)

        val agreement = Robolectric.buildActivity(StartActivity::class.java, start).setup().get()
        agreement.findViewById<View>(R.id.button_next)!!.performClick()
        // Next writes the flag back to false, so a later launch skips the agreement, and then
        // reopens LoadingActivity.
        assertFalse(Prefs.firstRun.getFlag(Prefs.properties[14]))
        assertEquals(LoadingActivity::class.java.name, nextStarted(agreement).target())
    }

    @Test
    fun plainLaunchConsentsThenGoesHome() {
        FlagStore.putFlag(Prefs.properties[3], true)
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(loading).target())
        // The consent flag is cleared on the way to MainActivity, so a later launch finds it
        // false.
        assertFalse(Prefs.consentNeverAsked.getFlag(Prefs.properties[3]))
    }

    @Test
    fun reminderTapCancelsItsNotificationAndOpensItsFeature() {
        // Lets queued start-up work run first; the traffic notification that app start posts is
        // filtered out below, so single finds only the reminder.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ReminderNotifier.remind(SystemCategory))
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        val posted = notifications.activeNotifications.single { it.id != TrafficNotifier.ID }
        val tap = shadowOf(posted.notification.contentIntent).savedIntent
        val loading = Robolectric.buildActivity(LoadingActivity::class.java, tap).setup().get()
        // Building LoadingActivity from the tapped intent is enough to remove the posted
        // notification by its id.
        assertNull(notifications.getNotification(posted.id))
        val next = nextStarted(loading)
        // Access is denied by the setup, so the tap leads to PermissionActivity, carrying the
        // destination and the feature as extras.
        assertEquals(PermissionActivity::class.java.name, next.target())
        assertEquals(UsageAccessDestination, next.getParcelableExtra<Destination>(Destination::class.java.name))
        assertEquals(NetworkTrafficFeature, next.getParcelableExtra<Feature>(Feature::class.java.name))
    }

    @Test
    fun returningFromTheBackgroundShowsLoadingUnlessASystemScreenWasOpen() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        home.pause().stop()
        // A real 1.3 s pause, not looper time, lies between stop and start, and coming back after
        // it makes home start LoadingActivity.
        Thread.sleep(1300)
        home.start()
        assertEquals(LoadingActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.target())

        // With externalActivityOpen set, the same stop, wait and start opens nothing.
        AppState.externalActivityOpen = true
        home.stop()
        Thread.sleep(1300)
        home.start()
        assertNull(shadowOf(home.get()).nextStartedActivity)
    }

    @Test
    fun homeTileStartsItsScreenAndBackSuggestsAStaleFeature() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = home.findViewById<RecyclerView>(R.id.list)!!
        val exactly = View.MeasureSpec.EXACTLY
        // RecyclerView binds holders only during layout, so the grid is measured and laid out at a
        // fixed 1080x1920 before position 5 can be looked up.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        val scan = shadowOf(home).nextStartedActivity
        assertEquals(CommonScanActivity::class.java.name, scan.target())
        assertEquals(BatteryInfoFeature, scan.getParcelableExtra<Feature>(""))

        // Back from home raises an AlertDialog, and its negative button finishes the activity once
        // the looper has run.
        home.onBackPressedDispatcher.onBackPressed()
        val tips = ShadowDialog.getLatestDialog() as AlertDialog
        tips.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun settingsRowOpensTheWebPage() {
        val settings = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // The page built from the started intent loads the app's privacy link string into its
        // WebView.
        settings.findViewById<View>(R.id.layout_lorlebex)!!.performClick()
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.target())
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        assertEquals(app.getString(R.string.lorlebex_privacy_link), shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun permissionGuideGoesOnToTheScanOnceGranted() {
        val intent = Intent(app, PermissionActivity::class.java)
            .putExtra(Destination::class.java.name, UsageAccessDestination)
            .putExtra(Feature::class.java.name, NetworkTrafficFeature)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup()
        val guide = controller.get()
        // The guide can start intents without a component first, so starts are pulled until one
        // names an activity, and that one must be OptionGuideActivity.
        assertEquals(OptionGuideActivity::class.java.name, generateSequence { nextStarted(guide) }.first { it.component != null }.target())

        // Once access is granted the guide starts PermissionActivity again; a pause and resume
        // then make it start CommonScanActivity and finish.
        usageAccess(AppOpsManager.MODE_ALLOWED)
        assertEquals(PermissionActivity::class.java.name, nextStarted(guide).target())
        controller.pause().resume()
        val scan = shadowOf(guide).nextStartedActivity
        assertEquals(CommonScanActivity::class.java.name, scan.target())
        assertTrue(guide.isFinishing)
    }

    @Test
    fun appStartShowsTheTrafficNotification() {
        // No test step posts it: it exists only because the app started, and its title is the
        // network_traffic string.
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(TrafficNotifier.ID)!!
        assertEquals(app.getString(R.string.network_traffic), shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun bootStartsTheTrafficNotificationInTheForeground() {
        // The boot broadcast only starts ToolbarService. The service is then created by hand,
        // because Robolectric does not run a started service itself.
        RebootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(ToolbarService::class.java.name, shadowOf(app).nextStartedService.target())
        val service = Robolectric.buildService(ToolbarService::class.java).create().get()
        assertEquals(TrafficNotifier.ID, shadowOf(service).lastForegroundNotificationId)
        val tap = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        assertEquals(NetworkTrafficFeature, tap.getParcelableExtra<Feature>(Feature::class.java.name))
    }
}
