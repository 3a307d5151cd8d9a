// Google datatransport's DefaultScheduler (its backend registry, synchronization guard and logger) and the critical section it runs, under R8's package app.task
package app.task

import java.util.logging.Logger

class DefaultScheduler(@JvmField val backendRegistry: BackendRegistry, @JvmField val guard: Any?) {
    fun interface BackendRegistry {
        fun get(backendName: String): Any?
    }

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("DefaultScheduler")
    }
}

class CriticalSection(type: Int, scheduler: DefaultScheduler, context: w7.TransportContext, event: w7.EventInternal)
