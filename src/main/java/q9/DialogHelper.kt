package q9

import a2.ActionButton
import androidx.appcompat.app.AlertDialog
import xe.BaseActivity

object DialogHelper {
    // A dialog with a title, a message, the positive button and an optional negative one; each button closes it, then acts.
    @JvmStatic
    fun showDialog(activity: BaseActivity, title: String, message: String, positive: ActionButton, negative: ActionButton?): AlertDialog {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(positive.text) { _, _ -> positive.action() }
        if (negative != null) builder.setNegativeButton(negative.text) { _, _ -> negative.action() }
        return builder.show()
    }

    // Runs the action once the screen has finished setting up, unless it is closing by then.
    @JvmStatic
    fun runAfterCheck(activity: BaseActivity, action: () -> Any?) {
        activity.window.decorView.post { if (!activity.isFinishing) action() }
    }
}
