// Stand-in for the Adjust attribution SDK: what the app reports is kept in memory and written to the Android log; nothing is sent.
package com.adjust.sdk

import android.content.Context
import android.util.Log

object Adjust {
    @JvmField
    val globalCallbackParameters = LinkedHashMap<String, String>()

    @JvmField
    val adRevenues = ArrayList<AdjustAdRevenue>()

    var config: AdjustConfig? = null
        private set
    var resumed = false
        private set

    @JvmStatic
    fun initSdk(config: AdjustConfig) {
        this.config = config
        Log.i("Adjust", "init ${config.environment}")
    }

    @JvmStatic
    fun addGlobalCallbackParameter(key: String, value: String) {
        // Parameters are only stored here; the Adjust SDK attaches them to each later event and
        // session it sends.
        globalCallbackParameters[key] = value
    }

    @JvmStatic
    fun onResume() {
        resumed = true
    }

    @JvmStatic
    fun onPause() {
        resumed = false
    }

    @JvmStatic
    fun trackAdRevenue(adRevenue: AdjustAdRevenue) {
        synchronized(adRevenues) { adRevenues.add(adRevenue) }
        Log.i("Adjust", adRevenue.toString())
    }
}

class AdjustConfig(val context: Context, val appToken: String, val environment: String)

class AdjustAdRevenue(val source: String) {
    var revenue = 0.0
    var currency = ""
    var network = ""
    var unit = ""
    var placement = ""

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setAdRevenueNetwork(network: String) {
        this.network = network
    }

    fun setAdRevenueUnit(unit: String) {
        this.unit = unit
    }

    fun setAdRevenuePlacement(placement: String) {
        this.placement = placement
    }

    override fun toString() = "ad revenue $source $revenue $currency $network $unit $placement"
}
