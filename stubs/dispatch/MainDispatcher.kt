// Dispatchers.Main (kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher) under R8's name dispatch.MainDispatcher
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcher {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
