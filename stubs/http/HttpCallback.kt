// okhttp3.Callback under R8's name http.HttpCallback
package http

typealias HttpCallback = okhttp3.Callback
