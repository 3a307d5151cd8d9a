/*
 * Returns a value chosen by id: 0 gives true, and any other id builds a new Main-dispatcher
 * CoroutineScope with a SupervisorJob and ErrorHandler. Each MAIN_SCOPE call therefore gives a
 * separate scope.
 */
package app.ads

import app.events.ErrorHandler
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ReadyCheck(private val id: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (id) {
        0 -> true
        else -> CoroutineScope(
            Dispatchers.Main + SupervisorJob() + ErrorHandler(CoroutineExceptionHandler, 9)
        )
    }

    companion object {
        @JvmField
        val TRUE_PROVIDER: ReadyCheck = ReadyCheck(0)

        @JvmField
        val MAIN_SCOPE: ReadyCheck = ReadyCheck(1)
    }
}
