// androidx.appcompat.app.AlertController.AlertParams under R8's name j.b_2 (j = view, f = cancelable)
package j

import android.view.View

class b_2 {
    @JvmField
    var j: View? = null

    @JvmField
    var f = true
}
