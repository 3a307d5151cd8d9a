/*
 * Checks three home-screen rules built on stored feature stamps: the grid's dot for a feature not
 * used within the last hour, back presses when no feature is stale, and that each named preference
 * keeps its own key. stamp writes a raw time under a property index, the same entries that the
 * features' lastUsedTime reads back in the third test.
 */
package com.manager.aura.view

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import app.feature.AntivirusFeature
import app.feature.JunkCleanerFeature
import app.feature.NetworkTrafficFeature
import app.feature.SpeakerCleanerFeature
import app.settings.FlagStore
import app.settings.Prefs
import app.settings.PrefsAccess
import com.aura.clean.deleted.usageapp.R
import e9.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private fun stamp(index: Int, time: Long) = PreferenceStore.putLong(Prefs.properties[index], time)

    private fun home() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()

    @Test
    fun gridDotsMarkFeaturesUnusedForAnHour() {
        val now = System.currentTimeMillis()
        stamp(16, now)
        stamp(17, 0)
        // Index 17 stamped 0 and index 18 stamped 61 minutes ago are both just past the hour, so
        // they are stale, while index 16 stamped now is fresh.
        stamp(18, now - 61 * 60_000L)
        val grid = home().findViewById<RecyclerView>(R.id.list)!!
        grid.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        val dots = (0..3).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.view_dot)!!.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE), dots)
    }

    @Test
    fun backWithEveryFeatureFreshToastsThenExitsOnTheSecondPress() {
        val now = System.currentTimeMillis()
        (15..18).forEach { stamp(it, now) }
        // All four features are stamped now, so nothing is stale, and back shows the exit toast
        // and waits for a second press.
        val home = home()
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(home.getString(R.string.text_exit_again), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun eachNamedPreferenceKeepsItsOwnEntry() {
        val features = mapOf(15 to JunkCleanerFeature, 16 to AntivirusFeature, 17 to SpeakerCleanerFeature, 18 to NetworkTrafficFeature)
        // Each index gets a distinct value (index × 1000) and every accessor is read back
        // afterwards, so two accessors sharing one key would show a wrong value.
        features.keys.forEach { stamp(it, it * 1000L) }
        Prefs.lastCleanTime = 1000L
        FlagStore.putFlag(Prefs.properties[14], false)
        FlagStore.putFlag(Prefs.properties[3], true)
        FlagStore.putFlag(Prefs.properties[12], false)
        PrefsAccess.setString(Prefs.properties[8], "uuid")
        PrefsAccess.setString(Prefs.properties[9], "de")
        Prefs.pendingAdRevenue = 0.005
        features.forEach { (index, feature) -> assertEquals(index * 1000L, feature.lastUsedTime) }
        assertEquals(1000L, PreferenceStore.getLong(Prefs.properties[1]))
        assertFalse(Prefs.firstRun.getFlag(Prefs.properties[14]))
        assertTrue(Prefs.consentNeverAsked.getFlag(Prefs.properties[3]))
        assertFalse(Prefs.notificationNeverAsked.getFlag(Prefs.properties[12]))
        assertEquals("uuid" to "de", Prefs.deviceId.read(Prefs.properties[8]) to Prefs.countryCode.read(Prefs.properties[9]))
        assertEquals(0.005, Prefs.pendingAdRevenue, 0.0)
    }
}
