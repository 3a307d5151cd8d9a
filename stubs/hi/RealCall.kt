// okhttp3.internal.connection.RealCall under R8's name hi.RealCall (enqueue)
package hi

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

class RealCall(client: OkHttpClient, request: Request) {
    private val call = client.newCall(request)

    fun enqueue(callback: Callback) = call.enqueue(callback)
}
