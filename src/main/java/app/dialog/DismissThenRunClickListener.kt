/*
 * On click, dismisses the dialog first and then runs the action, whichever view was clicked.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View

class DismissThenRunClickListener(index: Int, private val dialog: DialogInterface, private val action: () -> Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        action()
    }
}
