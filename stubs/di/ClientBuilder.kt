// okhttp3.OkHttpClient.Builder under R8's name di.ClientBuilder (interceptors)
package di

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ClientBuilder {
    @JvmField
    val builder = OkHttpClient.Builder()

    val interceptors: MutableList<Interceptor> get() = builder.interceptors()
}
