/*
 * Supplies the analytics values; the kind given at construction picks which branch invoke runs.
 * Nothing is cached here, so each invoke recomputes its value. The stored ids and country are the
 * exception, because they persist once written.
 */
package app.events

import android.provider.Settings
import app.session.AppState
import app.settings.Prefs
import app.settings.PrefsAccess
import kotlin.jvm.functions.Function0
import com.facebook.appevents.i_2
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// One supplier class serving several values, selected by kind
// (the Android id, the persistent unique id, the country, the event uploader's OkHttp client and its coroutine scope)
class DeviceInfoSupplier(arity: Int, val kind: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            // A failed lookup or a null setting both give an empty string.
            0 -> {
                try {
                    Settings.Secure.getString(
                        AppState.getApp().contentResolver,
                        i_2.f("", "")
                    ) ?: ""
                } catch (e: Throwable) {
                    ""
                }
            }
            1 -> {
                val properties = Prefs.properties
                // Once an id is stored under properties[8], later calls return that same id; only
                // a missing or blank value creates a new one.
                var id = Prefs.deviceId.read(properties[8])
                if (id.isNullOrBlank()) {
                    // A random UUID with each occurrence of a fixed string removed, then saved so
                    // it survives restarts.
                    id = UUID.randomUUID().toString().replace(i_2.f("", ""), "")
                    i_2.f("", "")
                    PrefsAccess.setString(properties[8], id)
                }
                id
            }
            2 -> {
                try {
                    val properties = Prefs.properties
                    var country = Prefs.countryCode.read(properties[9])
                    if (country.isNullOrBlank()) {
                        // Falls back to the default locale's country and stores it. If that is
                        // empty too, the stored blank value makes the next call try again.
                        country = Locale.getDefault().country
                        i_2.f("", "")
                        PrefsAccess.setString(properties[9], country)
                    }
                    country
                } catch (e: Throwable) {
                    ""
                }
            }
            3 -> {
                val builder = OkHttpClient.Builder()
                val interceptor = ri.HttpLoggingInterceptor()
                interceptor.level = 4
                builder.interceptors().add(interceptor)
                // Each invoke builds a separate client with its own logging interceptor.
                builder.build()
            }
            else -> {
                // With a SupervisorJob, a failing child coroutine does not cancel the scope's
                // other children; the work runs on the IO dispatcher.
                val dispatcher = Dispatchers.IO
                val job = SupervisorJob()
                val context = dispatcher + job
                CoroutineScope(context + ErrorHandler(CoroutineExceptionHandler.Key, 1))
            }
        }
    }

    companion object {
        /**
         * Arity 0 matches Function0; only kind differs between these five instances.
         */
        @JvmField
        val androidId = DeviceInfoSupplier(0, 0)

        @JvmField
        val uniqueId = DeviceInfoSupplier(0, 1)

        @JvmField
        val country = DeviceInfoSupplier(0, 2)

        @JvmField
        val clientFactory = DeviceInfoSupplier(0, 3)

        @JvmField
        val scopeFactory = DeviceInfoSupplier(0, 4)
    }
}
