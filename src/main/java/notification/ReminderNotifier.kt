package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.feature.AntivirusFeature
import app.feature.AppManagerFeature
import app.feature.Category
import app.feature.Feature
import app.feature.JunkCleanerFeature
import app.feature.NetworkTrafficFeature
import app.feature.PerformanceCategory
import app.feature.ProtectionCategory
import app.feature.StorageCategory
import app.feature.SystemCategory
import app.session.AppState
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.LoadingActivity

// Reminder notifications of the Category objects: each brings back one feature through LoadingActivity; its rule says when it is due.
object ReminderNotifier {
    private const val HOUR = 3_600_000L
    private const val CHANNEL = "reminder"

    fun interface Rule {
        fun isDue(feature: Feature, lastShown: Long, now: Long): Boolean
    }

    // Due once the feature went unused for an hour (the home screen's test) and its last reminder is an hour old.
    @JvmField
    val defaultRule = Rule { feature, lastShown, now -> now - feature.lastUsedTime >= HOUR && now - lastShown >= HOUR }

    // Due an hour after the category's last reminder.
    @JvmField
    val intervalRule = Rule { _, lastShown, now -> now - lastShown >= HOUR }

    // Due on each of its events (an app removed, a restart).
    @JvmField
    val fallbackRule = Rule { _, _, _ -> true }

    private val categories = listOf(ProtectionCategory, PerformanceCategory, StorageCategory, SystemCategory)
    private val lastShown = HashMap<Category, Long>()

    fun featureOf(category: Category): Feature = when (category) {
        ProtectionCategory -> AntivirusFeature
        PerformanceCategory -> AppManagerFeature
        StorageCategory -> JunkCleanerFeature
        else -> NetworkTrafficFeature
    }

    // Shows the category's reminder when its rule says it is due; true if shown.
    fun remind(category: Category): Boolean {
        val now = System.currentTimeMillis()
        val feature = featureOf(category)
        if (!(category.category as Rule).isDue(feature, lastShown[category] ?: 0L, now)) return false
        lastShown[category] = now
        val app = AppState.app
        val id = 120001 + categories.indexOf(category)
        createChannel(CHANNEL, app.getString(R.string.app_name), NotificationManagerCompat.IMPORTANCE_DEFAULT)
        val notification = NotificationCompat.Builder(app, CHANNEL)
            .setSmallIcon(feature.iconRes)
            .setContentTitle(category.subtitle)
            .setContentText(category.description)
            .setAutoCancel(true)
            .setContentIntent(openLoading(id, feature, category))
            .build()
        runCatching { NotificationManagerCompat.from(app).notify(id, notification) }
        return true
    }

    fun createChannel(id: String, name: String, importance: Int) =
        NotificationManagerCompat.from(AppState.app).createNotificationChannel(NotificationChannelCompat.Builder(id, importance).setName(name).build())

    // LoadingActivity for a feature; from a reminder also with its category and notification id.
    fun openLoading(requestCode: Int, feature: Feature, category: Category?): PendingIntent {
        val intent = Intent(AppState.app, LoadingActivity::class.java).putExtra(Feature::class.java.name, feature)
        if (category != null) intent.putExtra(Category::class.java.name, category).putExtra(Notification::class.java.name, requestCode)
        return PendingIntent.getActivity(AppState.app, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
