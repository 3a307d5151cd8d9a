// R8's outline class under a Facebook SDK name, com.facebook.appevents.o_2: isFacebookFrame = whether a stack frame is the Facebook SDK's
package com.facebook.appevents

object o_2 {
    @JvmStatic
    fun isFacebookFrame(frame: StackTraceElement) = frame.className.startsWith("com.facebook")
}
