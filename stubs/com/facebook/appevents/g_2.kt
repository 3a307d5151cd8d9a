// R8's outline class under a Facebook SDK name, com.facebook.appevents.g_2: i = the Facebook SDK's ExceptionAnalyzer.execute,
// p = Firebase Messaging's logToScion (an analytics event for an opened notification)
package com.facebook.appevents

import android.os.Bundle

object g_2 {
    @JvmStatic
    fun i(error: Throwable) = Unit

    @JvmStatic
    fun p(analyticsData: Bundle?, event: String) = Unit
}
