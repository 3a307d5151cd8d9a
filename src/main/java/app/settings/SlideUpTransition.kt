/*
 * Defines an enter transition that fades appearing views in while sliding them up, over 150 ms
 * with a decelerating curve and start delays staggered from the bottom edge.
 */
package app.settings

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.transition.Fade
import androidx.transition.SidePropagation
import androidx.transition.TransitionValues

class SlideUpTransition : Fade(Fade.IN) {
    init {
        try {
            setDuration(150L)
            setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.2f, 1.0f))
            val propagation = SidePropagation()
            propagation.setSide(Gravity.BOTTOM)
            propagation.setPropagationSpeed(1.0f)
            setPropagation(propagation)
        } catch (e: Throwable) {
            // Configuration errors are swallowed, keeping whatever settings were applied before
            // the throw.
            Result.failure<Unit>(e)
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        try {
            // No view in either state, or no base animator from the fade, means no animation for
            // this change.
            val target = startValues?.view ?: endValues?.view ?: return null
            val transition = super.createAnimator(sceneRoot, startValues, endValues) ?: return null

            // Slides the view up from half its height while the base animation runs.
            val slide = ObjectAnimator.ofFloat(
                target, View.TRANSLATION_Y, target.height * 0.5f, 0f
            )

            // A 200-pixel-tall view starts 100 pixels low and ends at its laid-out position
            // alongside the fade.
            return AnimatorSet().apply {
                playTogether(transition, slide)
            }
        } catch (e: Exception) {
            return null
        }
    }
}
