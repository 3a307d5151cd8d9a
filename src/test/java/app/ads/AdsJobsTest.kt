/*
 * Robolectric tests of the ad queues in AdManager and their display through DiskCacheStore. Time
 * moves forward by idling the main looper. Before each test every queue's entries and loaded files
 * are emptied and its flags reset, so ads from one test cannot reach the next. Each test loads
 * units, opens a real activity, then checks finishing, the native ad view, or the revenue count on
 * Adjust and Firebase.
 */
package app.ads

import android.os.Looper
import app.ads2.AdWrapper
import app.binding.AntivirusNoRiskBinding
import app.cache.DiskCacheStore
import app.settings.Prefs
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.manager.aura.view.antivirus.AntivirusNoRiskActivity
import com.manager.aura.view.device.BatteryStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsJobsTest {
    /**
     * Runs main-looper tasks due within the given time; 0 runs only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Replaces the queue's entries with these units, starts loading, and lets the load complete on
     * the main looper.
     */
    private fun DiskCacheStore.units(vararg units: AdRequest) {
        setEntries(arrayListOf(*units))
        startLoad()
        idle()
    }

    @Before
    fun emptyQueues() {
        idle()
        for (queue in listOf(AdManager.primary, AdManager.interstitial, AdManager.nativeAd)) {
            queue.setEntries(ArrayList())
            (queue.files as MutableList<*>).clear()
            queue.dirty = false
            queue.pendingAction = BooleanCallback.INITIAL
        }
    }

    @Test
    fun backRunsTheContinuationWithOrWithoutAnAd() {
        val bare = Robolectric.buildActivity(BatteryStatusActivity::class.java).setup().get()
        // With no interstitial loaded, back still finishes the screen.
        bare.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(bare.isFinishing)

        // One loaded interstitial makes back show an ad first.
        AdManager.interstitial.units(AdRequest("interstitial-unit", "", AdFormat.INTERSTITIAL, 0, 0))
        assertEquals(1, (AdManager.interstitial.files as List<*>).size)
        val revenues = Adjust.adRevenues.size
        val battery = Robolectric.buildActivity(BatteryStatusActivity::class.java).setup().get()
        battery.onBackPressedDispatcher.onBackPressed()
        // After 1.5 s the screen has finished, and exactly one more revenue has reached Adjust.
        idle(1500)
        assertTrue(battery.isFinishing)
        assertEquals(revenues + 1, Adjust.adRevenues.size)
        // The queue is back to one file after the show, so the shown ad was replaced.
        assertEquals(1, (AdManager.interstitial.files as List<*>).size)
    }

    @Test
    fun resultScreenShowsTheNativeAdAndTheQueueRefills() {
        AdManager.nativeAd.units(AdRequest("native-unit", "", AdFormat.NATIVE, 0, 0))
        val screen = Robolectric.buildActivity(AntivirusNoRiskActivity::class.java).setup().get()
        // Half a second lets the native ad attach inside the result screen's frame.
        idle(500)
        val frame = (screen.createBinding() as AntivirusNoRiskBinding).frame
        assertTrue(frame.getChildAt(0) is NativeAdView)
        assertEquals(1, (AdManager.nativeAd.files as List<*>).size)
    }

    @Test
    fun tradPlusImpressionReportsRevenueAndTheContinuationRuns() {
        AdManager.primary.units(AdRequest("", "", AdFormat.PRIMARY, 0, 0))
        val host = Robolectric.buildActivity(BatteryStatusActivity::class.java).setup().get()
        var finished = false
        val revenues = Adjust.adRevenues.size
        // Shows from the primary queue directly; the lambda records that the continuation ran.
        DiskCacheStore.showAd(AdManager.primary, host, "placement", { finished = true }, 0)
        idle()
        assertTrue(finished)
        assertEquals(revenues + 1, Adjust.adRevenues.size)
    }

    @Test
    fun revenueIsReportedToFirebaseOnceItReachesACent() {
        // Starts with nothing pending. The first 0.006 stays below a cent and is only stored. The
        // second brings the total to 0.012, which is logged as one Firebase event and clears the
        // pending sum.
        Prefs.pendingAdRevenue = 0.0
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        val before = events.size
        AdWrapper.reportRevenue(0.006)
        assertEquals(before, events.size)
        assertEquals(0.006, Prefs.pendingAdRevenue, 1e-9)
        AdWrapper.reportRevenue(0.006)
        assertEquals(before + 1, events.size)
        assertEquals(0.0, Prefs.pendingAdRevenue, 0.0)
    }
}
