// Stand-ins for Crashlytics' AnalyticsEventLogger and AnalyticsEventReceiver under R8's names events.EventLogger and events.EventReceiver
package events

import android.os.Bundle

interface EventLogger {
    fun logAppException(parameters: Bundle?)
}

interface EventReceiver {
    fun onEvent(bundle: Bundle?, name: String?)
}
