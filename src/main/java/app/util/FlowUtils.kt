package app.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FlowUtils {
    // Emits 0, 1, 2, ... after initialDelay and then every period milliseconds, until the collector stops.
    @JvmStatic
    fun intervalFlow(initialDelay: Long, period: Long): Flow<Long> = flow {
        delay(initialDelay)
        var tick = 0L
        while (true) {
            emit(tick++)
            delay(period)
        }
    }
}
