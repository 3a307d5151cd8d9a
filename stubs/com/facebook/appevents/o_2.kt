// R8's outline class o_2 (named into the Facebook package): o = kotlin.io.closeFinally
package com.facebook.appevents

import java.io.Closeable

object o_2 {
    @JvmStatic
    fun o(closeable: Closeable?, cause: Throwable?) = when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else -> try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}
