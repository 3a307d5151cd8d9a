// Stand-in for Firebase's AnalyticsConnectorRegistrar: its component factory lambda gives no connector
package com.google.firebase.analytics.connector.internal

import container.ComponentContainer

object AnalyticsConnectorRegistrar {
    fun `_lambda$getComponents$0`(container: ComponentContainer): Any? = null
}
