// Stand-ins for OkHttp's RealResponseBody and Response.Builder (its exchange) under R8's names app.http.message.*
package app.http.message

import app.http.HttpExchange
import okio.BufferedSource

class ResponseBody(contentType: String?, contentLength: Long, source: BufferedSource, kind: Int)

class ResponseBuilder {
    var exchange: HttpExchange? = null
}
