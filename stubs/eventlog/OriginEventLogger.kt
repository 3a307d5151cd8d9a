// Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger under R8's name eventlog.OriginEventLogger (analytics service, not rebuilt)
package eventlog

import android.os.Bundle

class OriginEventLogger {
    fun logEvent(parameters: Bundle?) {}
}
