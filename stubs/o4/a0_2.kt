// androidx.transition.TransitionManager.beginDelayedTransition under R8's name o4.a0_2 (a)
package o4

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object a0_2 {
    @JvmStatic
    fun a(sceneRoot: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(sceneRoot, transition)
}
