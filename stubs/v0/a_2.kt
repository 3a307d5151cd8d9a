// androidx.core.view.animation.PathInterpolatorCompat.create under R8's name v0.a_2 (b)
package v0

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object a_2 {
    @JvmStatic
    fun b(controlX1: Float, controlY1: Float, controlX2: Float, controlY2: Float): Interpolator =
        PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2)
}
