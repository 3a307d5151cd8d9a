// androidx.viewbinding.ViewBindings.findChildViewById (id first) under R8's name v6.f_2 (r)
package v6

import android.view.View
import androidx.viewbinding.ViewBindings

object f_2 {
    @JvmStatic
    fun r(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
