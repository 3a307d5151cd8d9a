// androidx.viewbinding.ViewBindings.findChildViewById (id first) under R8's name app.view.ViewFinder
package app.view

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
