// androidx.transition.TransitionValues under R8's name o4.f0_2 (b = view)
package o4

import android.view.View
import androidx.transition.TransitionValues

class f0_2(val values: TransitionValues) {
    val b: View get() = values.view
}
