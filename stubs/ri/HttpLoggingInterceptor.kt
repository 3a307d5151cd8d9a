// okhttp3.logging.HttpLoggingInterceptor under R8's name ri.HttpLoggingInterceptor (level; 1 logs nothing): logs each call's request and response line
package ri

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class HttpLoggingInterceptor : Interceptor {
    @JvmField
    var level = 1

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level > 1) Log.d("OkHttp", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        if (level > 1) Log.d("OkHttp", "<-- ${response.code} ${request.url}")
        return response
    }
}
