// Google datatransport's TransportScheduleCallback under R8's name t7.g_2 (b = onSchedule)
package t7

fun interface g_2 {
    fun b(error: Exception?)
}
