/*
 * Robolectric test of SpeakerCleanerActivity, with the music stream first set to 4. One click must
 * raise it to maximum, show Stop, move the progress bar and record Prefs.speakerLastUsed. A second
 * click must restore 4 and show Clean.
 */
package com.manager.aura.view.speaker

import android.media.AudioManager
import android.os.Looper
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeakerCleanerActivityTest {
    @Test
    fun cleaningPlaysAtFullVolumeAdvancesAndStopRestoresTheVolume() {
        val app = RuntimeEnvironment.getApplication()
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0)
        // Taken before launch, so the stored timestamp has a lower bound.
        val before = System.currentTimeMillis()
        val screen = Robolectric.buildActivity(SpeakerCleanerActivity::class.java).setup().get()
        val shown = screen.binding()

        shown.actionButton.performClick()
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(app.getString(R.string.stop), shown.actionButton.text.toString())
        // Each round moves the main looper's clock 100 ms and also sleeps 50 ms of real time, so
        // both timed and real-time work advance. The loop stops after 100 rounds, about 5 s of
        // sleep.
        for (wait in 1..100) {
            if (shown.progressbar.progress >= 3) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(shown.progressbar.progress >= 3)
        assertTrue(Prefs.speakerLastUsed >= before)

        shown.actionButton.performClick()
        // Runs the posted stop work before the volume is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(app.getString(R.string.clean), shown.actionButton.text.toString())
    }
}
