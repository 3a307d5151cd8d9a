// okhttp3.OkHttpClient(builder) under R8's name di.b0_2
package di

import okhttp3.OkHttpClient

fun b0_2(builder: a0_2): OkHttpClient = builder.builder.build()
