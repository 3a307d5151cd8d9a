/*
 * Cancellation callback that resumes the semaphore with null; non-zero modes first clear the field
 * held by SemaphoreImpl.updater.
 */
package app.sync

class CancelHandler(
    private val semaphore: SemaphoreImpl,
    private val waiter: Waiter,
    private val mode: Int
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (mode) {
            0 -> {
                semaphore.resume(null)
            }
            else -> {
                // Clearing happens before resume, so the field is already null when resume runs.
                SemaphoreImpl.updater.set(semaphore, null)
                semaphore.resume(null)
            }
        }
    }
}
