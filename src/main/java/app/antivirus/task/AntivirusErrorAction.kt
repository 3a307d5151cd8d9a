/*
 * Serves two callbacks of the antivirus error screen from one class. Kind 0 returns the inflated
 * binding; any other kind opens MainActivity and closes the screen.
 */
package app.antivirus.task

import android.content.Intent
import app.binding.AntivirusErrorBinding
import com.manager.aura.view.MainActivity
import com.manager.aura.view.antivirus.AntivirusErrorActivity

// 0 binding, 1 after the interstitial on back: home.
class AntivirusErrorAction(private val activity: AntivirusErrorActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> AntivirusErrorBinding.inflate(activity.layoutInflater)
        else -> {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Finishing removes this screen, so going back from MainActivity does not land on it
            // again.
            activity.finish()
        }
    }
}
