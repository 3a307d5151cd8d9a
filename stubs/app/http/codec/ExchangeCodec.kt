// Stand-in for OkHttp's internal ExchangeCodec under R8's name app.http.codec.ExchangeCodec
package app.http.codec

import app.http.connection.RealConnection
import app.http.message.ResponseBuilder
import okhttp3.Request
import okhttp3.Response
import okio.Sink
import okio.Source

interface ExchangeCodec {
    fun connection(): RealConnection

    fun createRequestBody(request: Request, contentLength: Long): Sink

    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder?

    fun reportedContentLength(response: Response): Long

    fun openResponseBodySource(response: Response): Source
}
