// androidx.core's ContinuationOutcomeReceiver (Continuation.asOutcomeReceiver()) under R8's name app.os.ContinuationReceiver
package app.os

import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

fun <R, E : Throwable> ContinuationReceiver(continuation: Continuation<R>) = continuation.asOutcomeReceiver<R, E>()
