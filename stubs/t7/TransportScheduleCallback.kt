// Google datatransport's TransportScheduleCallback under R8's package t7
package t7

fun interface TransportScheduleCallback {
    fun onSchedule(error: Exception?)
}
