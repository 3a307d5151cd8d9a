// okhttp3.Call under R8's name http.HttpCall
package http

typealias HttpCall = okhttp3.Call
