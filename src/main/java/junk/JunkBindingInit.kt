/*
 * Inflates the junk-scan screen's binding with the activity's layout inflater; index has no effect
 * on the result.
 */
package junk

import app.binding.ScanJunkBinding
import com.manager.aura.view.clean.ScanJunkActivity

class JunkBindingInit(private val activity: ScanJunkActivity, index: Int) : () -> ScanJunkBinding {
    override fun invoke() = ScanJunkBinding.inflate(activity.layoutInflater)
}
