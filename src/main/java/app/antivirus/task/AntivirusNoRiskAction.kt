/*
 * Backs two callbacks of the no-risk result screen. Kind 0 yields the inflated binding; every
 * other kind starts MainActivity and finishes this screen.
 */
package app.antivirus.task

import android.content.Intent
import app.binding.AntivirusNoRiskBinding
import com.manager.aura.view.MainActivity
import com.manager.aura.view.antivirus.AntivirusNoRiskActivity

// 0 binding, 1 after the interstitial on back: home.
class AntivirusNoRiskAction(private val activity: AntivirusNoRiskActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> AntivirusNoRiskBinding.inflate(activity.layoutInflater)
        else -> {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Without finish, this screen would stay on the back stack beneath MainActivity.
            activity.finish()
        }
    }
}
