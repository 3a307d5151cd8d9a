/*
 * Applies scan updates to the scan screen. Depending on kind, it updates the activity's title or
 * subtitle, leaves for the error screen, or on completion cancels the timeout and starts
 * ScanCompletedCoroutine.
 */
package app.antivirus.task

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.session.AppState
import p6.ResourceHelper
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.manager.aura.view.antivirus.AntivirusErrorActivity
import com.manager.aura.view.antivirus.AntivirusScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Observers of the scan: 0 an error code, 1 the app being scanned, 2 a risk found, 3 completed.
class AntivirusScanObserver(private val activity: AntivirusScanActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.apply {
            when (kind) {
                0 -> {
                    // Cancels the timeout first, so that job cannot act after this screen has
                    // handed off to the error screen.
                    timeoutJob?.cancel()
                    // value must be an Int; it travels as an extra to the error screen.
                    startActivity(Intent(this, AntivirusErrorActivity::class.java).putExtra(i_2.f("", ""), value as Int))
                    finish()
                }
                1 -> binding.subtitleText.text = value as String
                // Counts riskyApps, not value; with 3 risky apps, "3" is formatted into the
                // text_risk_found string.
                2 -> binding.titleText.text = String.format(ResourceHelper.getString(this, R.string.text_risk_found), "${AppState.riskyApps.size}")
                else -> if (value == true) {
                    // Only a value of exactly true counts as completion; false, null or anything
                    // else is ignored.
                    timeoutJob?.cancel()
                    // Launched on lifecycleScope, so it is cancelled if the screen is destroyed.
                    lifecycleScope.launch(block = ScanCompletedCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
