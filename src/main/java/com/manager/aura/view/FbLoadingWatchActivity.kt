/*
 * Shows a waiting screen whose tip announces how long until the close button works. initView turns
 * AppState.scale into milliseconds in a LongRef, writes the formatted time into the tip, and hands
 * the same LongRef to FbLoadingCountdown on the main dispatcher. countdownJob keeps that coroutine
 * so onDestroy can cancel it; back presses and listeners do nothing.
 */
package com.manager.aura.view

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.IndexedLambda
import com.aura.clean.deleted.usageapp.R
import ff.FileSizeFormatter
import app.ui.handler.FbLoadingCountdown
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import p6.ResourceHelper
import app.session.AppState
import xe.BaseActivity
import app.binding.FbLoadingWatchBinding

class FbLoadingWatchActivity : BaseActivity() {
    val watchBinding = lazy { IndexedLambda(this, 6).invoke() as FbLoadingWatchBinding }
    /**
     * Null until initView runs; cancelled in onDestroy before the superclass call.
     */
    var countdownJob: Job? = null

    override val binding: FbLoadingWatchBinding
        get() = watchBinding.value

    override fun onBackAction() {
    }

    override fun onDestroy() {
        countdownJob?.cancel()
        super.onDestroy()
    }

    override fun initListeners() {
    }

    override fun initView() {
        // Shared with the countdown coroutine, which keeps updating it
        val totalTime = Ref.LongRef()
        // Scale times 1000 gives milliseconds, e.g. a scale of 3 gives 3000.
        totalTime.element = (AppState.scale * 1000L).toLong()
        val closeTip = watchBinding.value.loadingTips
        val formatString = ResourceHelper.getString(this, R.string.click_close_button)
        val timeString = FileSizeFormatter.format(totalTime.element, com.facebook.appevents.i_2.f("", ""))
        val suffix = timeString.removePrefix(com.facebook.appevents.i_2.f("", ""))
        // The click_close_button string is expected to hold one placeholder, which receives the
        // formatted time suffix.
        val formattedText = String.format(formatString, suffix)
        closeTip.text = formattedText

        // Main dispatcher because the countdown updates views; it shares totalTime by reference
        // rather than getting a copy.
        countdownJob = lifecycleScope.launch(Dispatchers.Main, block = FbLoadingCountdown(this, totalTime))
    }
}
