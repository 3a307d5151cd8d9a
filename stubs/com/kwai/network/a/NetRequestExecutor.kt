// Stand-in for the Kwai ads SDK's network contract under R8's package com.kwai.network.a: a request, its callback, its executor
package com.kwai.network.a

interface NetRequestExecutor {
    interface NetRequest {
        fun url(): String

        fun body(): String
    }

    interface NetCallback

    fun performRequest(request: NetRequest, callback: NetCallback)
}

abstract class BaseNetRequest(@JvmField val method: String, @JvmField val headers: Map<String, String>) : NetRequestExecutor.NetRequest

object NetUrlUtils {
    fun buildUrl(request: NetRequestExecutor.NetRequest) = request.url()
}
