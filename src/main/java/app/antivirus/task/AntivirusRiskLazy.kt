/*
 * Serves the risk result screen as a lazy value or a callback chosen by kind. Kind 0 yields the
 * binding; other kinds go home and finish the screen.
 */
package app.antivirus.task

import android.content.Intent
import app.binding.AntivirusRiskBinding
import com.manager.aura.view.MainActivity
import com.manager.aura.view.antivirus.AntivirusRiskActivity

// 0 binding, 1 after the interstitial on back: home.
class AntivirusRiskLazy<T>(private val activity: AntivirusRiskActivity, private val kind: Int) : () -> T {
    /**
     * The cast to T is unchecked, so a caller must ask for the type its kind yields, or the cast
     * fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> AntivirusRiskBinding.inflate(activity.layoutInflater)
        else -> {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    } as T
}
