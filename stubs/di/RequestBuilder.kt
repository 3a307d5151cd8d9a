// okhttp3.Request.Builder under R8's name di.RequestBuilder (post, url, method, header, build)
package di

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

class RequestBuilder {
    private val builder = Request.Builder()

    fun post(body: RequestBody) = apply { builder.post(body) }

    fun url(url: String) = apply { builder.url(url) }

    var url: HttpUrl? = null
        set(value) {
            field = value
            builder.url(value!!)
        }

    fun method(method: String, body: RequestBody?) = apply { builder.method(method, body) }

    fun header(name: String, value: String) = apply { builder.header(name, value) }

    fun build(): Request = builder.build()
}
