/*
 * Lets one class back several lazy values and callbacks of the scan screen, chosen by kind. Every
 * result is cast to T unchecked, so each caller's T must match what its kind returns.
 */
package app.antivirus.task

import android.content.Intent
import app.binding.PageHeaderBinding
import app.session.AppState
import com.manager.aura.view.antivirus.AntivirusNoRiskActivity
import com.manager.aura.view.antivirus.AntivirusRiskActivity
import com.manager.aura.view.antivirus.AntivirusScanActivity

// 0 binding, 1 after the interstitial: the result screen, 2/3/4 the view model's factory, store and extras.
class AntivirusScanLazy<T>(private val activity: AntivirusScanActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> PageHeaderBinding.inflate(activity.layoutInflater)
        1 -> {
            // Decided by riskyApps at the moment of the call: an empty list opens the no-risk
            // screen, and two risky apps, for example, open AntivirusRiskActivity.
            val result = if (AppState.riskyApps.isEmpty()) AntivirusNoRiskActivity::class.java else AntivirusRiskActivity::class.java
            activity.startActivity(Intent(activity, result))
            // Finishing keeps the scan screen out of the back stack behind the result.
            activity.finish()
        }
        2 -> activity.defaultViewModelProviderFactory
        // Any kind other than 0 to 3 falls through to the creation extras.
        3 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    } as T
}
