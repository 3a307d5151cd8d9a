// androidx.viewbinding.ViewBindings.findChildViewById (id first) under R8's name views.ViewLookup
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    @JvmStatic
    fun findChildById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun find(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
