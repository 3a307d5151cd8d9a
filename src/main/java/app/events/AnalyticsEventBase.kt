/*
 * Base class whose two untyped fields, host and receiver, take different roles depending on the
 * constructor used and the method called: model-loader factory, broadcast receiver registration,
 * menu item wrapper cache and event uploader. Each method casts these fields to the type it
 * expects, so the matching constructor or setup must come first, or the cast throws
 * ClassCastException. For an upload, sendEventAsync launches EventPostCoroutine in the scope held
 * in receiver, which builds the payload and calls postEvent. postEvent then calls sendRequest with
 * an attempt counter of 3. That counter travels with the request to the SessionManager callback
 * and to DelayedSendCoroutine.
 */
package app.events

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.core.internal.view.SupportMenuItem
import app.analytics.EventTracker
import app.analytics.SessionManager
import app.session.AppState
import com.facebook.appevents.i_2
import com.facebook.internal.d_2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import j.x_2
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import modelloader.ModelLoader
import modelloader.ModelLoaderFactory
import androidx.collection.SimpleArrayMap

abstract class AnalyticsEventBase : ModelLoaderFactory {

    /**
     * Holds a Class for build, an x_2 for receiver registration, a SimpleArrayMap for
     * wrapMenuItem, a list from the Int constructor, or the target URL String for sendRequest.
     */
    @JvmField
    var host: Any? = null

    /**
     * Holds a Context for build and wrapMenuItem, the registered d_2 for the receiver methods, or
     * a Lazy CoroutineScope for sendEventAsync.
     */
    @JvmField
    var receiver: Any? = null

    constructor()

    constructor(receiver: Context) {
        this.receiver = receiver
    }

    constructor(receiver: Context, host: Class<*>) {
        this.receiver = receiver
        this.host = host
    }

    constructor(host: x_2) {
        this.host = host
    }

    /**
     * Fills host with size new z8.n_2 objects; a size of 0 or less leaves an empty list.
     */
    constructor(size: Int) {
        val list = ArrayList<Any>()
        var i = 0
        while (i < size) {
            list.add(z8.n_2())
            i++
        }
        host = list
    }

    abstract fun createFilter(): IntentFilter
    abstract fun getState(): Int
    abstract fun handleEvent(event: z8.c_2)
    abstract fun onDestroy()
    abstract fun onStop()
    abstract fun release()
    abstract fun flush()
    abstract fun start()
    abstract fun reset()

    /**
     * Needs the (Context, Class) constructor: the File and Uri loaders for the same class are
     * combined with the Context into one loader.
     */
    override fun build(x: modelloader.LoaderFactoryRegistry): ModelLoader {
        val h = host as Class<*>
        val b0 = x.getLoader(File::class.java, h)
        val b1 = x.getLoader(Uri::class.java, h)
        return r5.e_2(receiver as Context, b0, b1, h)
    }

    open fun registerReceiver() {
        // Clearing any earlier registration first means repeated calls never leave two receivers
        // registered.
        unregisterReceiver()
        val filter = createFilter()
        // An empty filter would match nothing, so no receiver is registered at all.
        if (filter.countActions() == 0) return
        // unregisterReceiver has just nulled receiver, so a new d_2 is created here and stored for
        // the next unregister.
        val r = receiver ?: d_2(this, 6).also { receiver = it }
        (host as x_2).context.registerReceiver(r as d_2, filter)
    }

    open fun unregisterReceiver() {
        val r = receiver as d_2?
        if (r != null) {
            // The context throws IllegalArgumentException for a receiver it does not know;
            // ignoring it still lets the field be cleared.
            try {
                (host as x_2).context.unregisterReceiver(r)
            } catch (e: IllegalArgumentException) {
                // receiver wasn't registered
            }
            receiver = null
        }
    }

    /**
     * Only SupportMenuItem instances are wrapped, and each item is cached so the same item always
     * returns the same wrapper; host must be null or already a SimpleArrayMap.
     */
    open fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            val key = item
            if (host == null) {
                host = SimpleArrayMap<Any?, Any?>()
            }
            val cache = host as SimpleArrayMap<Any?, Any?>
            var wrapped = cache.getOrDefault(key, null) as MenuItem?
            if (wrapped == null) {
                wrapped = MenuItemWrapperICS(receiver as Context, key)
                cache.put(key, wrapped)
            }
            return wrapped
        }
        return item
    }

    /**
     * Returns at once and posts in the background; this object must also be an EventTracker.
     */
    open fun sendEventAsync(eventName: String, params: Map<*, *>) {
        i_2.f("", "")
        // Launches EventPostCoroutine in the scope held lazily in receiver
        (receiver as Lazy<CoroutineScope>).value.launch(
            block = EventPostCoroutine(this as EventTracker, eventName, params)
        )
    }

    open fun postEvent(eventName: String, payload: String) {
        i_2.f("", "")
        i_2.f("", "")
        i_2.f("", "")
        mi.d_2.debugLog(i_2.f("", ""))
        // Starts with three attempts; the counter object is shared by every retry of this one
        // event.
        val counter = IntRef().also { it.element = 3 }
        sendRequest(payload, this, eventName, counter)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun deviceInfo(): JSONObject {
            val json = JSONObject()
            json.put(i_2.f("", ""), Build.MODEL ?: "")
            json.put(i_2.f("", ""), System.currentTimeMillis())
            json.put(i_2.f("", ""), Build.BRAND ?: "")
            json.put(i_2.f("", ""), DeviceIds.androidId.value)
            json.put(i_2.f("", ""), UUID.randomUUID().toString())
            json.put(i_2.f("", ""), Locale.getDefault().toString())
            json.put(i_2.f("", ""), Build.VERSION.RELEASE ?: "")
            json.put(i_2.f("", ""), DeviceIds.uniqueId.value)
            json.put(i_2.f("", ""), i_2.f("", ""))
            json.put(i_2.f("", ""), DeviceIds.country.value)
            json.put(i_2.f("", ""), "")
            // rawOffset is in milliseconds, and integer division gives whole hours truncated
            // toward zero: 19800000 ms (+5:30) gives 5. Daylight saving is not included.
            json.put(i_2.f("", ""), TimeZone.getDefault().rawOffset / 3600000)
            json.put(i_2.f("", ""), AppState.getApp().packageName)
            json.put(i_2.f("", ""), Build.MANUFACTURER ?: "")
            json.put(i_2.f("", ""), i_2.f("", ""))
            return json
        }

        @JvmStatic
        fun ratio(value: Int, start: Int, length: Int): Float {
            return (value - start) / length.toFloat()
        }

        @JvmStatic
        fun sendRequest(payload: String, tracker: AnalyticsEventBase, eventName: String, counter: IntRef) {
            val builder = Request.Builder()
            val str = i_2.f("", "")
            val body = payload.toRequestBody(str.toMediaTypeOrNull())
            builder.post(body)
            // host must hold the URL string here; OkHttp throws IllegalArgumentException for a URL
            // it cannot parse.
            builder.url(tracker.host as String)
            val request = builder.build()
            val client = DeviceIds.httpClient.value
            client.newCall(request).enqueue(SessionManager(eventName, tracker, counter, payload))
        }
    }
}
