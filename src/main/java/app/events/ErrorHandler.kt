package app.events

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// The coroutine exception handler of the background scopes; kind tells the scope it serves. A failure is logged and dropped.
class ErrorHandler(key: CoroutineContext.Key<*>, val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("ErrorHandler", "scope $kind", exception)
    }
}
