// Stand-ins for OkHttp's http2 StreamResetException (its error code as an int) and ConnectionShutdownException (named RouteException) under R8's names
package app.http.http2

import java.io.IOException

class RouteException : IOException()

class StreamResetException(val errorCode: Int) : IOException()
