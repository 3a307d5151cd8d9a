// Stand-ins for WorkManager's BatteryChargingTracker, BatteryNotLowTracker, NetworkStateTracker and StorageNotLowTracker under R8's names in app.analytics
package app.analytics

import android.content.Context
import work.TaskExecutor

class ChargingStateTracker(context: Context, taskExecutor: TaskExecutor)

class BatteryStateTracker(context: Context, taskExecutor: TaskExecutor)

class NetworkStateTracker(context: Context, taskExecutor: TaskExecutor)

class StorageStateTracker(context: Context, taskExecutor: TaskExecutor)
