// okhttp3.HttpUrl.Builder (its internal parse, then build) under R8's name di.HttpUrlBuilder
package di

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class HttpUrlBuilder {
    private lateinit var url: HttpUrl

    fun parse(base: HttpUrl?, input: String) {
        url = base?.resolve(input) ?: input.toHttpUrl()
    }

    fun build() = url
}
