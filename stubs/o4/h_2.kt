// androidx.transition.Fade under R8's name o4.h_2: d = duration, f = interpolator, x_3 = propagation, k = createAnimator
package o4

import android.animation.Animator
import android.animation.TimeInterpolator
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionPropagation
import androidx.transition.TransitionValues

open class h_2(mode: Int) : Fade(mode) {
    var d: Long
        get() = duration
        set(value) { setDuration(value) }

    var f: TimeInterpolator?
        get() = interpolator
        set(value) { setInterpolator(value) }

    var x_3: TransitionPropagation?
        get() = propagation
        set(value) { setPropagation(value) }

    open fun k(sceneRoot: ViewGroup, startValues: f0_2?, endValues: f0_2?): Animator? =
        super.createAnimator(sceneRoot, startValues?.values, endValues?.values)

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?) =
        k(sceneRoot, startValues?.let(::f0_2), endValues?.let(::f0_2))
}
