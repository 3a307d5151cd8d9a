// androidx.viewbinding.ViewBindings.findChildViewById with the id first, under R8's name v6.ViewFinder
package v6

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
