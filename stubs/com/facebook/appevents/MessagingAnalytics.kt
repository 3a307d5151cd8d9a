// Firebase Messaging's MessagingAnalytics.logToScion (an analytics event for an opened notification), which R8 outlined into the Facebook SDK's package com.facebook.appevents: nothing is logged here
package com.facebook.appevents

import android.os.Bundle

object MessagingAnalytics {
    @JvmStatic
    fun logToScion(analyticsData: Bundle?, event: String) = Unit
}
