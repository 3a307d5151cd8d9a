/*
 * Uncaught-exception handler that walks the thrown exception and its cause chain. When
 * `o_2.isFacebookFrame` accepts any stack frame, it analyzes the top exception and saves a crash
 * report for it. The exception is then always passed on to the previously installed handler, if
 * there is one.
 */
package app.crash

import app.common.CrashFilter
import app.report.ReportType
import com.facebook.appevents.ExceptionAnalyzer
import com.facebook.appevents.i_2
import com.facebook.appevents.o_2

class CrashReportHandler(
    @JvmField val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var throwable: Throwable? = e
        var lastThrowable: Throwable? = null
        // Stops at a null cause or at an exception whose cause is itself. The report is made at
        // most once, because the labeled break leaves both loops.
        outer@ while (throwable != null && throwable !== lastThrowable) {
            for (stackTraceElement in throwable.stackTrace) {
                if (o_2.isFacebookFrame(stackTraceElement)) {
                    ExceptionAnalyzer.execute(e)
                    i_2.c(e, ReportType.CrashReport).save()
                    break@outer
                }
            }
            lastThrowable = throwable
            throwable = throwable.cause
        }
        // Runs whether or not a report was saved, so the prior handler still sees every crash.
        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        var instance: CrashReportHandler? = null

        @JvmField
        val crashFilter = CrashFilter(13)
    }
}
