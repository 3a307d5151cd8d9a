// OkHttp's internal Util.okHttpName (internal to OkHttp: its value) and threadFactory under R8's names httputil.HttpUtil.clientName and httputil.NamedThreadFactory
package httputil

import java.util.concurrent.ThreadFactory

object HttpUtil {
    @JvmField
    val clientName = "OkHttp"
}

class NamedThreadFactory(name: String, daemon: Boolean) : ThreadFactory by okhttp3.internal.threadFactory(name, daemon)
