// Stand-in for Crashlytics' StackTraceTrimmingStrategy under R8's name app.crash.StackTraceTrimmer
package app.crash

interface StackTraceTrimmer {
    fun trimStackTrace(elements: Array<StackTraceElement>?): Array<StackTraceElement>?
}
