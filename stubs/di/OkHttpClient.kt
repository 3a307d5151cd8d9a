// okhttp3.OkHttpClient(builder) under R8's name di.OkHttpClient: the client that a ClientBuilder builds
package di

fun OkHttpClient(builder: ClientBuilder): okhttp3.OkHttpClient = builder.builder.build()
