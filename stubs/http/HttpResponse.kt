// okhttp3.Response under R8's name http.HttpResponse
package http

typealias HttpResponse = okhttp3.Response
