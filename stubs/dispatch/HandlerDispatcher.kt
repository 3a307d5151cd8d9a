// kotlinx.coroutines.android's HandlerContext (internal to the library) under R8's name dispatch.HandlerDispatcher
package dispatch

import android.os.Handler

class HandlerDispatcher(@JvmField val handler: Handler)
