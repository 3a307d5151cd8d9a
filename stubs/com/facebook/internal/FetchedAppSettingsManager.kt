// Stand-in for the Facebook SDK's FetchedAppSettingsManager: no server, so no settings
package com.facebook.internal

object FetchedAppSettingsManager {
    fun queryAppSettings(applicationId: String, forceRequery: Boolean): FetchedAppSettings? = null
}
