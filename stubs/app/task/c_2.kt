// Google datatransport's DefaultScheduler (c = backend registry, e = synchronization guard, f = logger) and its critical section b_2, under R8's names
package app.task

import java.util.logging.Logger

class c_2(@JvmField val c: Registry, @JvmField val e: Any?) {
    fun interface Registry {
        fun a(name: String): Any?
    }

    companion object {
        @JvmField
        val f: Logger = Logger.getLogger("DefaultScheduler")
    }
}

class b_2(type: Int, scheduler: c_2, context: w7.k, event: w7.j_2)
