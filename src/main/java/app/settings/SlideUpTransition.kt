package app.settings

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import o4.f0_2
import o4.h_2
import o4.o_2

class SlideUpTransition : h_2(1) {
    init {
        try {
            d = 150L
            f = v0.a_2.b(0.0f, 0.0f, 0.2f, 1.0f)
            val propagation = o_2()
            propagation.b = 80
            propagation.a = 1.0f
            x_3 = propagation
        } catch (e: Throwable) {
            rg.a_2.b(e)
        }
    }

    override fun k(sceneRoot: ViewGroup, startValues: f0_2?, endValues: f0_2?): Animator? {
        try {
            val target = startValues?.b ?: endValues?.b ?: return null
            val transition = super.k(sceneRoot, startValues, endValues) ?: return null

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
