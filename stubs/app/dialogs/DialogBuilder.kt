// androidx.appcompat.app.AlertDialog.Builder under R8's name app.dialogs.DialogBuilder (params = its AlertParams: view, cancelable; create)
package app.dialogs

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogBuilder(private val context: Context) {
    class Params {
        var view: View? = null
        var cancelable = true
    }

    val params = Params()

    fun create(): AlertDialog = AlertDialog.Builder(context).setView(params.view).setCancelable(params.cancelable).create()
}
