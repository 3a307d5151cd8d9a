// ExoPlayer's Util.closeQuietly (hands on to OkHttp's closeQuietly) and Assertions.checkState under R8's names
package app.util

import java.io.Closeable
import okhttp3.internal.closeQuietly

object Util {
    fun closeQuietly(c: Closeable?) {
        c?.closeQuietly()
    }
}

object Assertions {
    fun checkState(state: Boolean) = check(state)
}
