// Stand-in for Firebase's AnalyticsConnectorRegistrar: its component factory lambda gives the analytics connector stand-in
package com.google.firebase.analytics.connector.internal

import analytics.ConversionTracker
import analytics.ConversionTrackerImpl
import container.ComponentContainer

object AnalyticsConnectorRegistrar {
    fun `_lambda$getComponents$0`(container: ComponentContainer): ConversionTracker = ConversionTrackerImpl()
}
