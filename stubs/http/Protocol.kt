// okhttp3.Protocol under R8's name http.Protocol; protocol = its name, private in OkHttp 4 and given by toString
package http

typealias Protocol = okhttp3.Protocol

val Protocol.protocol get() = toString()
