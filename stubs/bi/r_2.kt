// androidx.appcompat.app.AlertDialog.Builder under R8's name bi.r_2 (d = its params, b = create)
package bi

import android.content.Context
import androidx.appcompat.app.AlertDialog
import j.b_2

class r_2(private val context: Context) {
    @JvmField
    val d = b_2()

    fun b(): AlertDialog = AlertDialog.Builder(context).setView(d.j).setCancelable(d.f).create()
}
