/*
 * Reads level, scale, status, health, temperature, voltage and technology from the broadcast
 * intent and writes them into the activity's binding. It then estimates the remaining time from
 * live BatteryManager properties. Status and health text come from two string arrays indexed by
 * the platform codes.
 */
package mf

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.binding.BatteryStatusBinding
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.device.BatteryStatusActivity
import kotlin.math.abs

// Fills the battery screen from each battery-changed broadcast.
class BatteryReceiver(private val activity: BatteryStatusActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val binding = activity.createBinding()
        // Integer percent of the scale: level 45 on scale 50 gives 90. The scale is kept at least
        // 1 so the division cannot be by zero.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100).coerceAtLeast(1)
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
        val statuses = activity.resources.getStringArray(R.array.battery_statuses)
        val healths = activity.resources.getStringArray(R.array.battery_healths)
        binding.batteryLevel.text = activity.getString(R.string.battery_level, level)
        binding.batteryProgress.progress = level
        // Both codes start at 1 for unknown, so code - 1 is the array index, and out-of-range
        // codes clamp to the first or last entry.
        binding.batteryStatus.text = statuses[(status - 1).coerceIn(0, statuses.size - 1)]
        binding.batteryHealth.text = activity.getString(R.string.battery_health, healths[(health - 1).coerceIn(0, healths.size - 1)])
        // Temperature arrives in tenths of a degree Celsius, so 312 shows as 31.2.
        binding.batteryTemperature.text = activity.getString(R.string.battery_temperature, intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f)
        // Voltage arrives in millivolts, so 4123 shows as 4.123.
        binding.batteryVoltage.text = activity.getString(R.string.battery_voltage, intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f)
        // A missing technology string shows as blank.
        binding.batteryTechnology.text = activity.getString(R.string.battery_technology, intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "")
        showTime(binding, level, status == BatteryManager.BATTERY_STATUS_CHARGING)
    }

    // Charge counter (µAh) over the present current (µA): the time to full while charging, else the time left.
    private fun showTime(binding: BatteryStatusBinding, level: Int, charging: Boolean) {
        val manager = activity.getSystemService(BatteryManager::class.java)!!
        val charge = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER).toDouble()
        // The sign of the current depends on the device and the charge direction, so only its
        // magnitude is used.
        val current = abs(manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
        // While charging, the charge still needed is scaled from the level. At 80% with a counter
        // of 3,000,000 µAh, that is 3,000,000 × 20 / 80 = 750,000 µAh.
        val amount = if (charging) charge * (100 - level) / level.coerceAtLeast(1) else charge
        // The Int.MIN_VALUE test is needed because abs(Int.MIN_VALUE) is still Int.MIN_VALUE.
        binding.batteryTime.text = if (charge <= 0 || current == 0 || current == Int.MIN_VALUE) ""
            else activity.getString(if (charging) R.string.battery_time_full else R.string.battery_time_left,
                BatteryStatusActivity.formatDuration(activity, amount, current))
    }
}
