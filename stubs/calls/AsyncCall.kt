// Stand-in for OkHttp's internal RealCall.AsyncCall and the RealCall/OkHttpClient members its Dispatcher (app.analytics.SessionManager) uses, under R8's name calls.AsyncCall
package calls

import app.analytics.SessionManager
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class AsyncCall(@JvmField val call: Call, @JvmField val responseCallback: Callback) : Runnable {
    @JvmField
    val callsPerHost = AtomicInteger()

    override fun run() {}

    class Call(@JvmField val client: Client) {
        fun noMoreExchanges(e: IOException) {}
    }

    class Client(@JvmField val dispatcher: SessionManager)

    interface Callback {
        fun onFailure(call: Call, e: IOException)
    }
}
