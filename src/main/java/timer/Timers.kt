package timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object Timers {
    // Emits the remaining milliseconds after each step, down to 0.
    @JvmStatic
    fun countDown(total: Long, step: Long): Flow<Long> = flow {
        var remaining = total
        while (remaining > 0) {
            delay(step)
            remaining = (remaining - step).coerceAtLeast(0)
            emit(remaining)
        }
    }
}
