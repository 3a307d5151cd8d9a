package app.analytics

import android.content.IntentFilter
import app.events.AnalyticsEventBase
import app.events.DeviceInfoSupplier
import com.facebook.appevents.i_2

// The app's own event uploader: posts to the endpoint in host, on the scope held lazily in receiver.
class EventTracker : AnalyticsEventBase() {
    init {
        host = i_2.f("", "")
        receiver = lazy { DeviceInfoSupplier.scopeFactory.invoke() }
    }

    override fun createFilter() = IntentFilter()
    override fun getState() = 0
    override fun handleEvent(event: z8.c_2) {}
    override fun onDestroy() {}
    override fun onStop() {}
    override fun release() {}
    override fun flush() {}
    override fun start() {}
    override fun reset() {}
}
