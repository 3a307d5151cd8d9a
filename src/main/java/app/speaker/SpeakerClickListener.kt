/*
 * Handles clicks on the speaker cleaner screen: selector 0 toggles cleaning, and any other
 * selector hands off to SecondaryAction. Starting saves the music volume and raises it to the
 * maximum, turns on the speakerphone, loops a bundled sound, starts a repeating vibration and runs
 * runSpeakerLoop on the Default dispatcher. Stopping delegates to stopCleaning and sends false on
 * stopSignal.
 */
package app.speaker

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.session.AppState
import app.util.PackageUtils
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.speaker.SpeakerCleanerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p6.ResourceHelper
import ui.SecondaryAction

class SpeakerClickListener(private val activity: SpeakerCleanerActivity, private val selector: Int) :
    View.OnClickListener {

    override fun onClick(v: View) { when (selector) {
        0 -> {
            if (activity.isCleaning) {
                activity.stopCleaning()
                activity.stopSignal.f(false)
            } else {
                activity.isCleaning = true
                // The current level is stored before the maximum overwrites it below.
                activity.savedVolume = activity.audioManager().getStreamVolume(AudioManager.STREAM_MUSIC)
                activity.audioManager().setStreamVolume(AudioManager.STREAM_MUSIC, activity.audioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
                activity.audioManager().setSpeakerphoneOn(true)
                activity.audioManager().setMode(AudioManager.MODE_NORMAL)
                val playback = runCatching {
                    val player = MediaPlayer.create(AppState.app, R.raw.music_speaker)
                    player.isLooping = true
                    player.setVolume(1f, 1f)
                    activity.mediaPlayer = player
                    player.start()
                }
                // A playback failure only shows a toast; the vibration, the start signal and the
                // loop still go ahead.
                if (playback.isFailure) {
                    PackageUtils.showToast(ResourceHelper.getString(activity, R.string.text_unknown_error))
                }
                (activity.vibrator.value as Vibrator).vibrate(longArrayOf(1000L, 2000L, 3000L, 4000L), 0)
                activity.startSignal.f(true)
                // Any earlier job is cancelled first, so repeated starts leave only one loop
                // running.
                activity.cleaningJob?.cancel()
                activity.cleaningJob = activity.lifecycleScope.launch(Dispatchers.Default) {
                    runSpeakerLoop(activity)
                }
            }
        }
        else -> {
            SecondaryAction.perform(activity)
        }
    } }
}
