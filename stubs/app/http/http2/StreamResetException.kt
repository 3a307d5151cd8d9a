// Stand-ins for OkHttp's http2 StreamResetException (its error code as an int) and ConnectionShutdownException under R8's package app.http.http2
package app.http.http2

import java.io.IOException

class ConnectionShutdownException : IOException()

class StreamResetException(val errorCode: Int) : IOException()
