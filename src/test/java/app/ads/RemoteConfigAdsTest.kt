/*
 * Checks that interstitial units from remote config reach the interstitial queue, and that one is
 * shown before the antivirus scan moves on to its no-risk result. Remote config defaults feed
 * AppConfigManager.onConfigActivated. After each test, empty defaults are applied again so later
 * tests see no units.
 */
package app.ads

import android.content.Intent
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.manager.aura.view.antivirus.AntivirusNoRiskActivity
import com.manager.aura.view.antivirus.AntivirusScanActivity
import config.AppConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteConfigAdsTest {
    private val config = FirebaseRemoteConfig.getInstance()

    @Before
    fun emptyInterstitialQueue() = AdManager.interstitial.run {
        (files as MutableList<*>).clear()
        dirty = false
        pendingAction = BooleanCallback.INITIAL
    }

    @After
    fun noUnits() {
        config.setDefaultsAsync(emptyMap())
        AppConfigManager().onConfigActivated()
    }

    @Test
    fun anInterstitialUnitFromRemoteConfigShowsBeforeTheScanResult() {
        // Only the entry with the interstitial format code is kept and the one typed "?" is
        // dropped, which is why one entry is expected.
        config.setDefaultsAsync(mapOf(AdManager.interstitial.eventName to
            """[{"adUnitId":"remote-interstitial","adType":"${AdFormat.INTERSTITIAL.code}"},{"adUnitId":"other","adType":"?"}]"""))
        AppConfigManager().onConfigActivated()
        assertEquals(1, (AdManager.interstitial.entries as List<*>).size)

        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(AntivirusScanActivity::class.java, Intent(app, AntivirusScanActivity::class.java)).setup()
        var next: Intent? = null
        // Polls up to 120 times, advancing the looper 500 ms and sleeping 20 ms for work off the
        // main thread, until the scan starts its next activity.
        for (i in 0 until 120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        assertEquals(AntivirusNoRiskActivity::class.java.name, next!!.component!!.className)
        // The MobileAds log line shows that the remote unit's impression happened.
        assertTrue(ShadowLog.getLogsForTag("MobileAds").any { it.msg == "impression remote-interstitial" })
    }
}
