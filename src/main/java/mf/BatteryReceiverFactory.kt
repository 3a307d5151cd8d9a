/*
 * Returns one action for the battery screen by kind: 0 builds its BatteryReceiver, 1 inflates its
 * binding, 2 finishes it, and any other kind throws.
 */
package mf

import app.binding.BatteryStatusBinding
import com.manager.aura.view.device.BatteryStatusActivity

class BatteryReceiverFactory(private val activity: BatteryStatusActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> BatteryReceiver(activity)
        1 -> BatteryStatusBinding.inflate(activity.layoutInflater)
        2 -> activity.finish()
        else -> error(kind)
    }
}
