// The Facebook SDK's ExceptionAnalyzer.execute (R8 outlined it into com.facebook.appevents): nothing is analysed here
package com.facebook.appevents

object ExceptionAnalyzer {
    @JvmStatic
    fun execute(error: Throwable) = Unit
}
