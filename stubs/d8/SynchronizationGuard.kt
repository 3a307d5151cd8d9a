// Google datatransport's SynchronizationGuard under R8's package d8
package d8

fun interface SynchronizationGuard {
    fun runCriticalSection(section: Any): Any?
}
