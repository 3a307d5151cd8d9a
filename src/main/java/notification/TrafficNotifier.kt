package notification

import android.app.Notification
import android.net.TrafficStats
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.feature.NetworkTrafficFeature
import app.session.AppState
import com.aura.clean.deleted.usageapp.R
import ff.FileSizeFormatter

// The toolbar service's ongoing notification: data received and sent since the device started; a tap opens the traffic screen.
// Each build also posts it under ID, so the app's own start shows it where no service is started (SDK 31+).
object TrafficNotifier {
    private const val CHANNEL = "traffic"
    const val ID = 120000

    @JvmField
    val instance = this

    @JvmStatic
    fun buildTrafficNotification(): Notification {
        val app = AppState.app
        val title = app.getString(R.string.network_traffic)
        ReminderNotifier.createChannel(CHANNEL, title, NotificationManagerCompat.IMPORTANCE_LOW)
        val received = FileSizeFormatter.format(TrafficStats.getTotalRxBytes().coerceAtLeast(0L))
        val sent = FileSizeFormatter.format(TrafficStats.getTotalTxBytes().coerceAtLeast(0L))
        return NotificationCompat.Builder(app, CHANNEL)
            .setSmallIcon(R.drawable.ic_network_traffic)
            .setContentTitle(title)
            .setContentText("↓ $received   ↑ $sent")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(ReminderNotifier.openLoading(ID, NetworkTrafficFeature, null))
            .build()
            .also { runCatching { NotificationManagerCompat.from(app).notify(ID, it) } }
    }
}
