/*
 * Tracks one ad tied to a placement slot and request, and reports its revenue and engagement.
 * Subclasses implement loading and may override reset, layout attachment and destroy. Google paid
 * events (in micros) and TradPlus revenue info (as eCPM) are both converted to a revenue amount.
 * That amount then goes to a Firebase event, a JSON revenue record, a pending total kept in Prefs,
 * a purchase log and Adjust. Show and click hooks record counts in AdEventCounter with a flag for
 * the primary format.
 */
package app.ads2

import android.content.Context
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AdFormat
import app.ads.AdPlacement
import app.ads.AdRequest
import app.ads.EnqueueAdCallback
import app.analytics2.RevenueRecords
import xe.BaseActivity
import app.session.AppState
import app.settings.Prefs
import app.utils.AdEventCounter
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.facebook.appevents.i_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.manager.aura.App
import com.tradplus.ads.base.bean.TPAdInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

// ─────────────────────────────────────────────
// Abstract base
// ─────────────────────────────────────────────

abstract class AdWrapper(
    val slot: AdPlacement,
    val request: AdRequest
) {
    /**
     * Monotonic time since boot at construction, so device clock changes do not affect it.
     */
    val createdAt: Long = SystemClock.elapsedRealtime()

    abstract fun load(callback: EnqueueAdCallback)
    open fun onReset() {}

    open fun attachLayout(context: Context, container: FrameLayout) {}

    open fun destroy() {}

    companion object {
        fun log(message: String) {
            // Messages are not written anywhere; only the application instance is read.
            val app: App = AppState.app
        }

        /**
         * Adds the amount to the pending total in Prefs and logs a Firebase event only once that
         * total reaches 0.01, then resets it to zero. E.g. pending 0.004 plus 0.007 gives 0.011,
         * which is logged and cleared; pending 0.004 plus 0.003 just stores 0.007.
         */
        fun reportRevenue(amount: Double) {
            val current = Prefs.pendingAdRevenue + amount
            if (current >= 0.01) {
                Prefs.pendingAdRevenue = 0.0
                app.analytics2.AnalyticsLogger.logFirebaseEvent(
                    eventName = i_2.f("", ""),
                    params = mapOf(i_2.f("", "") to current, i_2.f("", "") to i_2.f("", ""))
                )
            } else {
                Prefs.pendingAdRevenue = current
            }
        }

        /**
         * Runs onDone on the main thread in the activity's lifecycle scope, so it is cancelled if
         * the activity is destroyed first.
         */
        fun continueAfterAd(activity: BaseActivity, onDone: () -> Any?) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                onDone.invoke()
            }
        }

    }

    fun onPaidEvent(value: AdValue, adapterInfo: AdapterResponseInfo?) {
        // AdValue reports micros, e.g. 1500 micros becomes 0.0015.
        val revenue = value.valueMicros / 1_000_000.0
        app.analytics2.AnalyticsLogger.logFirebaseEvent(
            eventName = i_2.f("", ""),
            params = mapOf(i_2.f("", "") to revenue, i_2.f("", "") to i_2.f("", ""))
        )
        // Stores the raw micros and the ad's own currency code, unlike the TradPlus path, which
        // goes through AdRevenueJsonWriter.
        RevenueRecords.post { json: JSONObject ->
            json.put(i_2.f("", ""), value.valueMicros)
            json.put(i_2.f("", ""), value.currencyCode)
            json.put(i_2.f("", ""), "")
            json.put(i_2.f("", ""), request.placement)
            json.put(i_2.f("", ""), request.adUnitId)
            json.put(i_2.f("", ""), slot.name)
            json.put(i_2.f("", ""), request.adType.code)
        }
        // Failures in accumulation or purchase logging are swallowed so that the Adjust report
        // below still runs.
        try { reportRevenue(revenue) } catch (e: Throwable) {}
        try {
            app.analytics2.AnalyticsLogger.logPurchase(revenue)
        } catch (e: Throwable) {}
        Adjust.trackAdRevenue(AdjustAdRevenue(i_2.f("", "")).apply {
            setRevenue(revenue, value.currencyCode)
            // With no adapter info, the network is sent as an empty string.
            setAdRevenueNetwork(adapterInfo?.adSourceName ?: "")
        })
    }

    fun onAdShown() {
        log(message = i_2.f("", ""))
        // Shows are recorded as 1 and clicks as 2, with a flag for whether the ad is the primary
        // format.
        AdEventCounter.record(1, request.adType == AdFormat.PRIMARY)
    }

    fun onAdClicked() {
        log(message = i_2.f("", ""))
        AdEventCounter.record(2, request.adType == AdFormat.PRIMARY)
        val type = request.adType
        // The primary format logs a different event from every other format.
        if (type == AdFormat.PRIMARY) {
            app.analytics2.AnalyticsLogger.logEvent(i_2.f("", ""))
        } else {
            app.analytics2.AnalyticsLogger.logEvent(i_2.f("", ""))
        }
    }

    fun onRevenueInfo(info: TPAdInfo?) {
        // With no info, nothing at all is reported.
        info ?: return
        // eCPM is revenue per thousand impressions, so "2.5" gives 0.0025 for this impression; an
        // eCPM that does not parse counts as 0.0.
        val revenue = ((info.ecpm.toDoubleOrNull() ?: 0.0) / 1000.0)
        app.analytics2.AnalyticsLogger.logFirebaseEvent(
            eventName = i_2.f("", ""),
            params = mapOf(i_2.f("", "") to revenue, i_2.f("", "") to i_2.f("", ""))
        )
        RevenueRecords.post(AdRevenueJsonWriter(revenue = revenue, wrapper = this))
        try { reportRevenue(revenue) } catch (e: Throwable) {}
        try {
            app.analytics2.AnalyticsLogger.logPurchase(revenue)
        } catch (e: Throwable) {}
        Adjust.trackAdRevenue(AdjustAdRevenue(i_2.f("", "")).apply {
            // The currency is a constant string here, not taken from the ad info.
            setRevenue(revenue, i_2.f("", ""))
            setAdRevenueNetwork(info.adSourceName)
            setAdRevenueUnit(info.tpAdUnitId)
            setAdRevenuePlacement(info.format)
        })
    }
}
