package monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.feature.PerformanceCategory
import app.feature.ProtectionCategory
import app.feature.StorageCategory
import app.feature.SystemCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import notification.ReminderNotifier

// The receivers App registers at start and the watchers that turn their broadcasts into reminders.
object ReceiverRegistry {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val screenEvents = MutableSharedFlow<Intent>(extraBufferCapacity = 16)
    private val packageEvents = MutableSharedFlow<Intent>(extraBufferCapacity = 16)

    // The screen unlock.
    val unlockReceiver: BroadcastReceiver = Receiver(screenEvents)

    // Apps installed and removed.
    val packageReceiver: BroadcastReceiver = Receiver(packageEvents)

    private class Receiver(private val events: MutableSharedFlow<Intent>) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            events.tryEmit(intent)
        }
    }

    // An app removed (not updated) may have left files behind: the storage reminder.
    suspend fun watchUninstall(): Nothing = packageEvents.collect {
        if (it.action == Intent.ACTION_PACKAGE_REMOVED && !it.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            ReminderNotifier.remind(StorageCategory)
        }
    }

    // The app came up within ten minutes of the device starting: the system reminder.
    suspend fun watchReboot() {
        if (SystemClock.elapsedRealtime() < 600_000L) ReminderNotifier.remind(SystemCategory)
    }

    // On each unlock the protection reminder, else the performance one, whichever is due.
    suspend fun watchScreenReceiver(): Nothing = screenEvents.collect {
        ReminderNotifier.remind(ProtectionCategory) || ReminderNotifier.remind(PerformanceCategory)
    }
}
