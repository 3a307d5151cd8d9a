/*
 * A click listener whose kind picks one action: run an adapter callback, pass second to a stored
 * function, or forward a row click to its checkbox; other kinds do nothing.
 */
package app.ui.action

import android.view.View
import androidx.lifecycle.JunkItemBinding
import app.cleaner.filelist.FileListAdapter
import com.google.android.material.checkbox.MaterialCheckBox

class ActionClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> (second as FileListAdapter).callback()
            2 -> ((first as app.ui.handler.MultiTypeAdapter).context as (Any?) -> Any?)(second)
            5 -> ((first as app.ui.handler.MultiTypeAdapter).host as (Any?) -> Any?)(second)
            6 -> ((first as FileListAdapter).owner as (Any?) -> Any?)(second)
            // A disabled checkbox is left alone, so clicking the row cannot toggle it.
            4 -> ((second as JunkItemBinding).viewCheckbox as MaterialCheckBox).run { if (isEnabled) performClick() }
        }
    }
}
