/*
 * Retries an event upload: after 100 seconds it uses up one attempt and resends the same payload
 * only while attempts remain.
 */
package app.events

import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSendCoroutine(
    val counter: IntRef,
    val payload: String,
    val tracker: AnalyticsEventBase,
    val eventName: String
) : suspend (CoroutineScope) -> Unit {

    // Waits, then sends again while attempts remain
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100000L)
        // Counter 3 allows resends at 2 and 1, then stops at 0.
        counter.element--
        if (counter.element > 0) {
            AnalyticsEventBase.sendRequest(payload, tracker, eventName, counter)
        }
    }
}
