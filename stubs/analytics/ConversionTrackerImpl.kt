// Stand-in for Firebase's AnalyticsConnectorImpl and its AppMeasurementSdk under R8's name analytics.ConversionTrackerImpl
package analytics

import android.os.Bundle

class ConversionTrackerImpl : ConversionTracker {
    val measurement = Measurement()

    fun logEvent(origin: String, name: String, params: Bundle) = Unit

    class Measurement {
        fun setUserProperty(origin: String, name: String, value: Any?) = Unit
    }
}
