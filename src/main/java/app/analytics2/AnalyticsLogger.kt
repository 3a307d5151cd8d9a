/*
 * Routes named events with optional parameters to `EventHub` and, for the Firebase variant, to
 * `FirebaseAnalytics` as well. Purchases go to the `k` logger. Both SDK objects are created lazily
 * on first use through `AnalyticsFactory`, so nothing is built until an event that needs them is
 * logged.
 */
package app.analytics2

import android.os.Bundle
import android.util.Log

import app.purchase.PurchaseLogging
import app.safety.CrashShield
import app.session.AppState
import app.util.PackageUtils
import com.facebook.appevents.i_2
import com.facebook.appevents.k
import com.facebook.appevents.l
import com.google.firebase.analytics.FirebaseAnalytics

import java.math.BigDecimal
import java.util.Currency

object AnalyticsLogger {

    /**
     * Created on the first read of `value`, using the lazy delegate's default synchronized mode;
     * callers cast it to `FirebaseAnalytics`.
     */
    @JvmField
    val firebaseAnalytics: Lazy<Any> =
        lazy(AnalyticsFactory.firebaseFactory)

    /**
     * Also built on first read; `logPurchase` casts it to `k`.
     */
    @JvmField
    val facebookLogger: Lazy<Any> =
        lazy(AnalyticsFactory.facebookFactory)

    @JvmStatic
    fun logEvent(eventName: String) {
        // Passes an empty map, so this is `logEventWithParams` with no parameters.
        logEventWithParams(eventName, LinkedHashMap<String, Any>())
    }

    @JvmStatic
    fun logEventWithParams(eventName: String, params: Map<String, Any>) {
        i_2.f("", "")
        i_2.f("", "")
        val paramString = if (params.isEmpty()) "" else params.toString()
        PackageUtils.initDefaultApp()
        // Every parameter value reaches the hub unchanged, whatever its type.
        EventHub.analytics.sendEventAsync(eventName, params)
    }

    @JvmStatic
    fun logPurchase(price: Double) {
        val app = AppState.app
        val appEventsLogger = facebookLogger.value as k
        // Going through the string form keeps the decimal digits as written: 0.1 becomes
        // BigDecimal 0.1, not the long binary expansion that `BigDecimal(0.1)` would give.
        val decimal = BigDecimal(price.toString())
        val currency = Currency.getInstance(i_2.f("", ""))
        val logger = appEventsLogger.a
        // `logger` is skipped entirely once `CrashShield` flags it. Any throwable from the call is
        // handed to `CrashShield.handleThrowable` instead of reaching the caller.
        if (!CrashShield.isObjectCrashing(logger)) {
            try {
                if (!CrashShield.isObjectCrashing(logger)) {
                    try {
                        // This only warns; the purchase is still logged below even when
                        // auto-logging is on.
                        if (PurchaseLogging.isAutoLoggingEnabled()) {
                            Log.w(
                                l.c,
                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                            )
                        }
                        logger.g(decimal, currency, null, false)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(logger, e)
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(logger, e)
            }
        }
    }

    @JvmStatic
    fun logFirebaseEvent(eventName: String, params: Map<String, Any>) {
        i_2.f("", "")
        i_2.f("", "")
        val paramString = if (params.isEmpty()) "" else params.toString()
        PackageUtils.initDefaultApp()
        // Each event goes to both the hub and Firebase. An empty map reaches Firebase as a null
        // bundle rather than an empty one.
        EventHub.analytics.sendEventAsync(eventName, params)
        val app = AppState.app
        (firebaseAnalytics.value as FirebaseAnalytics).logEvent(
            eventName,
            if (params.isEmpty()) null else params.toBundle()
        )
    }

    @JvmStatic
    fun logTrackedEvent(eventName: String) {
        i_2.f("", "")
        i_2.f("", "")
        // Wraps `eventName` as the only value of a one-entry map, under a key from `i_2.f`. The
        // logged event name also comes from `i_2.f`.
        logEventWithParams(
            i_2.f("", ""),
            mutableMapOf(
                Pair(
                    i_2.f("", ""),
                    eventName
                )
            )
        )
    }

    /**
     * Copies only String, Int, Long, Double, Float and Boolean values. Any other type is dropped
     * without notice: for example, {"a" to 1, "b" to listOf(2)} yields a bundle holding only "a".
     */
    private fun Map<String, Any>.toBundle(): Bundle {
        return Bundle().apply {
            for ((key, value) in this@toBundle) {
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Boolean -> putBoolean(key, value)
                }
            }
        }
    }
}
