/*
 * Runs the speaker-cleaning countdown: it stamps the start time under Prefs.properties[17], moves
 * progress from 0 to 100, then stops cleaning on the main thread.
 */
package app.speaker

import app.settings.Prefs
import com.manager.aura.view.speaker.SpeakerCleanerActivity
import e9.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runSpeakerLoop(activity: SpeakerCleanerActivity) {
    PreferenceStore.putLong(Prefs.properties[17], System.currentTimeMillis())
    // 101 steps of 300 ms take about 30 seconds.
    for (step in 0..100) {
        activity.progress.f(step)
        delay(300L)
    }
    withContext(Dispatchers.Main) {
        activity.stopCleaning()
        activity.stopSignal.f(false)
    }
}
