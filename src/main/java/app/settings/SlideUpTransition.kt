package app.settings

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.transition.Fade as h_2
import androidx.transition.SidePropagation as o_2
import androidx.transition.TransitionValues as f0_2

class SlideUpTransition : h_2(1) {
    init {
        try {
            setDuration(150L)
            setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.2f, 1.0f))
            val propagation = o_2()
            propagation.setSide(80)
            propagation.setPropagationSpeed(1.0f)
            setPropagation(propagation)
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: f0_2?, endValues: f0_2?): Animator? {
        try {
            val target = startValues?.view ?: endValues?.view ?: return null
            val transition = super.createAnimator(sceneRoot, startValues, endValues) ?: return null

            // Slides the view up from half its height while the base animation runs.
            val slide = ObjectAnimator.ofFloat(
                target, View.TRANSLATION_Y, target.height * 0.5f, 0f
            )

            return AnimatorSet().apply {
                playTogether(transition, slide)
            }
        } catch (e: Exception) {
            return null
        }
    }
}
