// kotlinx.coroutines.Dispatchers.Main under R8's name app.dispatch.MainDispatcher
package app.dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcher {
    @JvmField
    val instance: MainCoroutineDispatcher = Dispatchers.Main
}
