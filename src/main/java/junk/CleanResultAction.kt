/*
 * Index-based actions for the clean-result screen. Index 0 inflates the screen's binding, 1 reads
 * a string extra from the launching intent, and any other index opens MainActivity and finishes
 * this screen.
 */
package junk

import android.content.Intent
import app.binding.FramedLabelBinding
import com.facebook.appevents.i_2
import com.manager.aura.view.MainActivity
import com.manager.aura.view.clean.CleanResultActivity

class CleanResultAction(private val activity: CleanResultActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> FramedLabelBinding.inflate(activity.layoutInflater)
        1 -> activity.intent.getStringExtra(i_2.f("", ""))
        else -> {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
