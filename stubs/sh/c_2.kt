// kotlinx.coroutines.MainCoroutineDispatcher under R8's name sh.c_2: a context that is Dispatchers.Main
package sh

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class c_2 : CoroutineContext by Dispatchers.Main
