/*
 * Runs a speaker-cleaning session screen. The action and info views send clicks to
 * SpeakerClickListener with indices 0 and 1. The progress and startSignal values are observed into
 * SpeakerUiUpdater instances 0 and 1. stopCleaning undoes a running session: it restores the music
 * volume from savedVolume, releases the player, cancels vibration and cancels the job. onDestroy
 * calls stopCleaning so none of these outlive the screen.
 */
package com.manager.aura.view.speaker

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import androidx.lifecycle.f0_2
import app.binding.SpeakerCleanerBinding
import app.speaker.SpeakerClickListener
import app.speaker.SpeakerLayoutLambda
import app.speaker.SpeakerUiUpdater
import app.speaker.SystemServiceProvider
import app.ui.handler.ObserverAdapter
import com.aura.clean.deleted.usageapp.R
import kotlinx.coroutines.Job
import p6.ResourceHelper
import xe.BaseActivity

class SpeakerCleanerActivity : BaseActivity() {
    override val binding: SpeakerCleanerBinding by lazy { SpeakerLayoutLambda(this, 0)() as SpeakerCleanerBinding }
    private val audio = lazy(SystemServiceProvider.AUDIO_MANAGER_PROVIDER)
    val vibrator = lazy(SystemServiceProvider.VIBRATOR_PROVIDER)
    /**
     * While false, stopCleaning returns at once, so a second call after a stop does nothing.
     */
    var isCleaning = false
    /**
     * Music-stream volume put back by stopCleaning.
     */
    var savedVolume = 0
    var mediaPlayer: MediaPlayer? = null
    var cleaningJob: Job? = null
    val progress = f0_2<Int>()
    val startSignal = f0_2<Boolean>()
    /**
     * stopSignal returns the same object as startSignal, so observers of either one see the same
     * values.
     */
    val stopSignal get() = startSignal

    fun binding() = binding
    fun audioManager() = audio.value as AudioManager

    override fun initView() {
        ResourceHelper.setupToolbar(binding.toolbar.root, this)
        setToolbarTitle(ResourceHelper.getString(this, R.string.speaker_cleaner))
        binding.actionButton.setOnClickListener(SpeakerClickListener(this, 0))
        binding.menuInfo.setOnClickListener(SpeakerClickListener(this, 1))
    }

    override fun initListeners() {
        progress.observe(this, ObserverAdapter(1, SpeakerUiUpdater(this, 0)))
        startSignal.observe(this, ObserverAdapter(1, SpeakerUiUpdater(this, 1)))
    }

    override fun onBackAction() {
        SpeakerLayoutLambda(this, 1)()
    }

    fun stopCleaning() {
        if (!isCleaning) return
        isCleaning = false
        // Flags 0 restore the volume without showing the system volume UI.
        audioManager().setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
        mediaPlayer?.release()
        mediaPlayer = null
        (vibrator.value as Vibrator).cancel()
        cleaningJob?.cancel()
        cleaningJob = null
    }

    override fun onDestroy() {
        stopCleaning()
        super.onDestroy()
    }
}
