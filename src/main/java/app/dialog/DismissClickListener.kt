/*
 * Dismisses the given dialog on any click, whichever view was clicked.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View

class DismissClickListener(private val dialog: DialogInterface, index: Int) : View.OnClickListener {
    override fun onClick(view: View?) = dialog.dismiss()
}
