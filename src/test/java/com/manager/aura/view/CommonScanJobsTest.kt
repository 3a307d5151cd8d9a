/*
 * Walks the screens that home tiles reach through CommonScanActivity: network traffic, battery
 * info and the app manager. scanThen builds the scan screen with a feature and gives it four
 * seconds of looper time. It then checks that the feature's screen was started and the scan screen
 * finished, and returns that intent so the screen can be built from it. Background loading is
 * awaited with idleUntil, and lists are laid out at a fixed size with laidOut before rows are
 * read.
 */
package com.manager.aura.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.feature.AppManagerFeature
import app.feature.BatteryInfoFeature
import app.feature.Feature
import app.feature.NetworkTrafficFeature
import app.manage.AppManageItem
import app.manage.AppManageViewHolder
import app.session.AppState
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.manager.aura.view.device.AppManagerActivity
import com.manager.aura.view.device.BatteryStatusActivity
import com.manager.aura.view.network.NetworkTrafficActivity
import ff.FileSizeFormatter
import networktraffic.TrafficAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import traffic.AppTrafficItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonScanJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // Runs the main looper and waits for background work until the condition holds.
    private fun idleUntil(condition: () -> Boolean) {
        // The condition is checked before each round, so a state already reached returns at once;
        // otherwise it runs up to 100 rounds of 100 ms looper time and 30 ms real sleep.
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        error("condition not reached")
    }

    // The scan screen as the home tile starts it; after its wait and ad it goes on to the feature's screen.
    private fun scanThen(feature: Feature, screen: Class<out Activity>): Intent {
        val intent = Intent(app, CommonScanActivity::class.java).putExtra(i_2.f("", ""), feature)
        val scan = Robolectric.buildActivity(CommonScanActivity::class.java, intent).setup().get()
        // Four seconds of looper time cover the scan screen's wait, and the start is then read
        // straight from the shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        assertTrue(scan.isFinishing)
        return next
    }

    private fun RecyclerView.laidOut() = apply {
        // An exact 1080x1920 measure and layout makes the RecyclerView bind holders, so
        // findViewHolderForAdapterPosition returns them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun networkTrafficScanStampsItsUseAndShowsNoDataWithoutStats() {
        val before = System.currentTimeMillis()
        val screen = Robolectric.buildActivity(NetworkTrafficActivity::class.java, scanThen(NetworkTrafficFeature, NetworkTrafficActivity::class.java)).setup().get()
        // The last-used time is written during the scan flow, so it is at least the time taken
        // just before it.
        assertTrue(Prefs.networkTrafficLastUsed >= before)
        idleUntil { screen.binding.spinner.visibility == View.GONE }
        // Without usage statistics, loading ends on the no-data group, and the type button still
        // reads both types.
        assertEquals(View.VISIBLE, screen.binding.groupNoData.visibility)
        assertEquals(app.getString(R.string.text_both_types), screen.binding.buttonTypes.text.toString())
    }

    @Test
    fun trafficOfTheChosenTypeIsListedLargestFirstAgainstTotalsOfAllAndARowOpensTheAppDetails() {
        val screen = Robolectric.buildActivity(NetworkTrafficActivity::class.java).setup().get()
        idleUntil { screen.binding.spinner.visibility == View.GONE }
        screen.binding.buttonTypes.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Item 0 of the type dialog is mobile, as the button text then shows; the spinner is
        // awaited again before entries are published.
        assertEquals(app.getString(R.string.text_mobile), screen.binding.buttonTypes.text.toString())
        idleUntil { screen.binding.spinner.visibility == View.GONE }

        fun entry(name: String, mobile: Long, wifi: Long) = AppTrafficItem(null, name, "p.$name", mobile, wifi, mobile + wifi)
        // With mobile chosen, b (0 mobile) drops out and two rows remain, ordered by mobile bytes:
        // c 300, then a 100. The bar for a is 100 of 300, shown as 33. The totals still add every
        // entry: mobile 100+0+300 = 400 and Wi-Fi 900+5000+0 = 5900.
        screen.getViewModel().usageEntries.publish(listOf(entry("a", 100, 900), entry("b", 0, 5000), entry("c", 300, 0)))
        idleUntil { screen.adapter.itemCount == 2 }
        val list = screen.binding.list.laidOut()
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it) as TrafficAdapter.Holder }
        assertEquals(listOf("c", "a"), rows.map { it.label.text.toString() })
        assertEquals(33, rows[1].bar.progress)
        assertEquals(FileSizeFormatter.format(400), screen.binding.totalMobile.text.toString())
        assertEquals(FileSizeFormatter.format(5900), screen.binding.totalWifi.text.toString())

        // Tapping c starts two activities and sets externalActivityOpen, which keeps the return
        // from them from counting as a return from the background.
        rows[0].itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // most recent first: the force-stop guide over the app details
        assertEquals(GuideForceStopActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The details intent's data ends in the tapped row's package name, p.c.
        assertEquals(i_2.f("", "") + "p.c", shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(AppState.externalActivityOpen)
    }

    @Test
    fun batteryInfoShowsTheBroadcastAndTheTimeToFullOrLeft() {
        val screen = Robolectric.buildActivity(BatteryStatusActivity::class.java, scanThen(BatteryInfoFeature, BatteryStatusActivity::class.java)).setup().get()
        shadowOf(screen.getSystemService(BatteryManager::class.java)).apply {
            // Set on the shadow BatteryManager before any broadcast, so the same charge and
            // current feed both the charging and the discharging time below.
            setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000)
            setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -2_000_000)
        }
        fun send(status: Int) {
            // Level 60 of scale 80 gives 75 %, temperature 315 shows as 31.5 °C and voltage 4200
            // as 4.20 V. The idle afterwards delivers the broadcast to the screen's receiver
            // before the checks.
            app.sendBroadcast(Intent(i_2.f("", "")).putExtra(BatteryManager.EXTRA_LEVEL, 60).putExtra(BatteryManager.EXTRA_SCALE, 80)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shown = screen.createBinding()
        val separator = i_2.f("", "")
        send(BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals("75%", shown.batteryLevel.text.toString())
        assertEquals(75, shown.batteryProgress.progress)
        assertEquals("Charging", shown.batteryStatus.text.toString())
        assertEquals("Health: Good", shown.batteryHealth.text.toString())
        assertEquals("Temperature: 31.5 °C", shown.batteryTemperature.text.toString())
        assertEquals("Voltage: 4.20 V", shown.batteryVoltage.text.toString())
        // 3 Ah at 75 % lack 1 Ah: half an hour at 2 A; on battery the 3 Ah last an hour and a half
        assertEquals("Time to full: 0${separator}30$separator", shown.batteryTime.text.toString())
        send(BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals("Discharging", shown.batteryStatus.text.toString())
        assertEquals("Time left: 1${separator}30$separator", shown.batteryTime.text.toString())
    }

    @Test
    fun appManagerListsUserAppsAndRefreshesAfterTheSystemUninstall() {
        val packages = shadowOf(app.packageManager)
        // One user app and one with FLAG_SYSTEM are installed, and only the user app is listed.
        for ((name, flags) in listOf("com.example.notes" to 0, "com.example.system" to ApplicationInfo.FLAG_SYSTEM)) {
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags; nonLocalizedLabel = name }
            })
        }
        val screen = Robolectric.buildActivity(AppManagerActivity::class.java, scanThen(AppManagerFeature, AppManagerActivity::class.java)).setup().get()
        idleUntil { screen.adapter.itemCount > 0 }
        assertEquals(listOf("com.example.notes"), screen.adapter.items.map { (it as AppManageItem).packageName })
        assertEquals(View.GONE, screen.binding.spinner.visibility)

        (screen.binding.list.laidOut().findViewHolderForAdapterPosition(0) as AppManageViewHolder).binding.viewAction.performClick()
        // The row's action starts ACTION_DELETE for a result. The test removes the package itself
        // and returns RESULT_OK, after which the list reloads empty.
        val uninstall = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.notes", uninstall.dataString)
        packages.deletePackage("com.example.notes")
        shadowOf(screen).receiveResult(uninstall, Activity.RESULT_OK, null)
        idleUntil { screen.adapter.itemCount == 0 }
    }
}
