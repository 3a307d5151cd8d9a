// Stand-ins for OkHttp's internal connection classes under R8's names: Call = RealCall, ExchangeFinder, Exchange's RequestBodySink/ResponseBodySource, TlsSession = RealConnection
package app.http.connection

import app.http.HttpExchange
import java.io.IOException
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source

class Call(val client: Any?) {
    var canRetry = false

    fun messageDone(exchange: HttpExchange, requestDone: Boolean, responseDone: Boolean, e: IOException?) = e
}

class ExchangeFinder {
    fun trackFailure(e: IOException) {}
}

class RequestBodySink(exchange: HttpExchange, delegate: Sink, contentLength: Long) : ForwardingSink(delegate)

class ResponseBodySource(exchange: HttpExchange, delegate: Source, contentLength: Long) : ForwardingSource(delegate)

class TlsSession {
    var refusedStreams = 0
    var noNewExchanges = false
    var errorCount = 0
    var route: Any? = null
    var allocations = 0
    var currentRoute: Any? = null
    var chainSource: connection.Handshake? = null

    companion object {
        fun recordFailure(client: Any?, failedRoute: Any?, failure: IOException) {}
    }
}
