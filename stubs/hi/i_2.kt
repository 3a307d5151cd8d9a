// okhttp3.internal.connection.RealCall under R8's name hi.i_2 (d = enqueue, also under its own name)
package hi

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

class i_2(client: OkHttpClient, request: Request) {
    private val call = client.newCall(request)

    fun d(callback: Callback) = call.enqueue(callback)

    fun enqueue(callback: Callback) = d(callback)
}
