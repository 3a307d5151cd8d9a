// okhttp3.OkHttpClient.Builder under R8's name di.a0_2 (interceptors)
package di

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class a0_2 {
    @JvmField
    val builder = OkHttpClient.Builder()

    val interceptors: MutableList<Interceptor> get() = builder.interceptors()
}
