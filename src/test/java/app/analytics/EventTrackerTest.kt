/*
 * Checks that a tracked event goes out over HTTP. A local server records each request's method and
 * body, and the analytics host is pointed at that server for the duration of the test.
 */
package app.analytics

import android.os.Looper
import app.analytics2.AnalyticsLogger
import app.analytics2.EventHub
import com.facebook.appevents.i_2
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    @Test
    fun aTrackedEventIsPostedToTheTrackersHost() {
        val requests = LinkedBlockingQueue<Pair<String, String>>()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestMethod to exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            EventHub.analytics.host = "http://127.0.0.1:${server.address.port}/"
            AnalyticsLogger.logTrackedEvent("antivirus_scan")
            var request: Pair<String, String>? = null
            // Each of up to 100 rounds advances the looper 100 ms, then waits up to 100 ms of real
            // time for a request.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                request = requests.poll(100, TimeUnit.MILLISECONDS) ?: continue
                break
            }
            assertEquals("POST", request!!.first)
            // The body doubles as the failure message, so a mismatch shows what was actually sent.
            assertTrue(request.second, "antivirus_scan" in request.second)
        } finally {
            // Runs whether or not an assertion failed, stopping the server and resetting the
            // analytics host.
            server.stop(0)
            EventHub.analytics.host = i_2.f("", "")
        }
    }
}
