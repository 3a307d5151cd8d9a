// R8's outline class under a Facebook SDK name, com.facebook.appevents.o_2: o = kotlin.io's closeFinally, f = check not null,
// j = check argument, v = whether a stack frame is the Facebook SDK's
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

    @JvmStatic
    fun f(value: Any?, message: String) = requireNotNull(value) { message }

    @JvmStatic
    fun j(condition: Boolean, message: String) = require(condition) { message }

    @JvmStatic
    fun v(frame: StackTraceElement) = frame.className.startsWith("com.facebook")
}
