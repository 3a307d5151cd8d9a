// Stand-ins for OkHttp's internal connection classes under R8's package app.http.connection: RealCall, ExchangeFinder, Exchange's RequestBodySink/ResponseBodySource, RealConnection
package app.http.connection

import app.http.HttpExchange
import java.io.IOException
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source

class RealCall(val client: Any?) {
    var canceled = false

    /**
     * Returns e unchanged, while OkHttp also updates the call's state.
     */
    fun messageDone(exchange: HttpExchange, requestDone: Boolean, responseDone: Boolean, e: IOException?) = e
}

class ExchangeFinder {
    /**
     * Empty here, while OkHttp counts failures to decide on retries.
     */
    fun trackFailure(e: IOException) {}
}

class RequestBodySink(exchange: HttpExchange, delegate: Sink, contentLength: Long) : ForwardingSink(delegate)

class ResponseBodySource(exchange: HttpExchange, delegate: Source, contentLength: Long) : ForwardingSource(delegate)

class RealConnection {
    var refusedStreamCount = 0
    var noNewExchanges = false
    var routeFailureCount = 0
    var http2Connection: Any? = null
    var successCount = 0
    var route: Any? = null
    var handshake: connection.Handshake? = null

    companion object {
        fun connectFailed(client: Any?, failedRoute: Any?, failure: IOException) {}
    }
}
