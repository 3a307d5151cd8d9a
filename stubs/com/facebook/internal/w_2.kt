// Stand-in for the Facebook SDK's FetchedAppSettingsManager under R8's name com.facebook.internal.w_2: no server, so no settings
package com.facebook.internal

object w_2 {
    fun h(applicationId: String, forceRequery: Boolean): t_2? = null
}
