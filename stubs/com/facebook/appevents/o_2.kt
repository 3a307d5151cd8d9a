// R8's outline class under a Facebook SDK name, com.facebook.appevents.o_2: o = kotlin.io's closeFinally (close, keeping the first failure)
package com.facebook.appevents

import java.io.Closeable

object o_2 {
    @JvmStatic
    fun o(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) return closeable.close()
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}
