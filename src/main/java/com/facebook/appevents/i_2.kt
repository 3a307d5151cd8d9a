/*
 * f forwards to StringDecoder.decode; c wraps an error and its report type in a new
 * InstrumentData.
 */
package com.facebook.appevents

object i_2 {
    @JvmStatic
    fun f(text: String, key: String): String = StringDecoder.decode(text, key)

    @JvmStatic
    fun c(error: Throwable, type: app.report.ReportType) = app.report.InstrumentData(error, type)
}
