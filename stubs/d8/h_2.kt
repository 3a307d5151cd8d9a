// Google datatransport's SynchronizationGuard under R8's name d8.h_2 (g = runCriticalSection)
package d8

fun interface h_2 {
    fun g(section: Any): Any?
}
