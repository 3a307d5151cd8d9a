// androidx.concurrent's CallbackToFutureAdapter.Completer (its fields are package-private) under R8's name; future.delegate is the real ResolvableFuture
package futures

import androidx.concurrent.futures.ResolvableFuture

class FutureCompleter {
    @JvmField var attemptedSetting = false
    @JvmField var tag: Any? = null
    @JvmField var future: SafeFuture? = null
    @JvmField var cancellationFuture: ResolvableFuture<Void>? = null

    class SafeFuture(@JvmField val delegate: ResolvableFuture<Any?>)
}
