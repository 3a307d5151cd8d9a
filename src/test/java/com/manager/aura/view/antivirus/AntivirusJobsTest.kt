/*
 * Runs the antivirus scan over packages on the shadow package manager, with verdicts read from a
 * text file named by a system property. install writes an apk whose content is its package name
 * and returns its MD5 in lowercase hex. A verdict line pairs that hash with a score and a label.
 * scan builds the scan screen and returns the first activity the app then starts.
 */
package com.manager.aura.view.antivirus

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.binding.AntivirusErrorBinding
import app.feature.AntivirusFeature
import app.scan.VirusViewHolder
import com.aura.clean.deleted.usageapp.R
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
import java.io.File
import java.security.MessageDigest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AntivirusJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val verdicts = File(app.filesDir, "verdicts.txt")

    @Before
    fun useVerdictList() {
        verdicts.delete()
        // Set before each test and cleared after it, so the file path does not carry into other
        // test classes.
        System.setProperty("com.lorlebex.sdk.verdicts", verdicts.path)
    }

    @After
    fun dropVerdictList() {
        System.clearProperty("com.lorlebex.sdk.verdicts")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun install(name: String): String {
        val apk = File(app.filesDir, "$name.apk").apply { writeText(name) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; sourceDir = apk.path }
        })
        // Each byte becomes two lowercase hex digits, giving the 32-character key at the start of
        // a verdict line.
        return MessageDigest.getInstance("MD5").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
    }

    private fun scan(): Intent {
        Robolectric.buildActivity(AntivirusScanActivity::class.java, Intent(app, AntivirusScanActivity::class.java)).setup()
        // Starts are read from the application's shadow, for up to 120 rounds of 500 ms looper
        // time and 20 ms real sleep.
        repeat(120) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the scan opened no screen")
    }

    @Test
    fun cleanScanStampsItsUseAndShowsNoRisk() {
        val start = System.currentTimeMillis()
        // An empty verdict file leads to the no-risk screen, and the feature's last-used time is
        // stamped during the scan.
        assertEquals(AntivirusNoRiskActivity::class.java.name, scan().component!!.className)
        assertTrue(AntivirusFeature.lastUsedTime >= start)
    }

    @Test
    fun onlyAScoreAboveFiveIsARiskAndUninstallingItLeavesNoRisk() {
        // Score 6 counts as a risk and score 5 does not, so one row shows, labelled Trojan.
        verdicts.writeText("${install("com.example.risky")} 6 Trojan\n${install("com.example.borderline")} 5 Adware\n")
        val intent = scan()
        assertEquals(AntivirusRiskActivity::class.java.name, intent.component!!.className)
        val risk = Robolectric.buildActivity(AntivirusRiskActivity::class.java, intent).setup().get()
        idle()
        assertEquals("1", risk.binding.riskCount.text.toString())
        val row = (risk.binding.riskList.findViewHolderForAdapterPosition(0) as VirusViewHolder).binding
        assertEquals("Trojan", row.itemText.text.toString())

        row.viewAction.performClick()
        val kept = shadowOf(risk).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE, kept.action)
        // A cancelled uninstall keeps the package and the count at 1; after RESULT_OK with the
        // package removed, the count drops to 0 and the no-risk screen opens.
        shadowOf(risk).receiveResult(kept, Activity.RESULT_CANCELED, null)
        assertEquals("1", risk.binding.riskCount.text.toString())

        row.viewAction.performClick()
        val removed = shadowOf(risk).nextStartedActivityForResult.intent
        shadowOf(app.packageManager).deletePackage("com.example.risky")
        shadowOf(risk).receiveResult(removed, Activity.RESULT_OK, null)
        assertEquals("0", risk.binding.riskCount.text.toString())
        assertEquals(AntivirusNoRiskActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMalformedVerdictIsShownAsAnUnstableNetwork() {
        // A score that is not a number sends the scan to the error screen, which shows the
        // unstable-network text.
        verdicts.writeText("${install("com.example.any")} high\n")
        val intent = scan()
        assertEquals(AntivirusErrorActivity::class.java.name, intent.component!!.className)
        val error = Robolectric.buildActivity(AntivirusErrorActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.unstable_network), (error.binding.value as AntivirusErrorBinding).label.text.toString())
    }
}
