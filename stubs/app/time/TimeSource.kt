// Stand-in for Crashlytics' CurrentTimeProvider under R8's name app.time.TimeSource
package app.time

interface TimeSource {
    fun getCurrentTimeMillis(): Long
}
