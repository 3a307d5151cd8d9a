// Stand-in for the Facebook SDK's app-events logger under the names the code uses (k = the logger, l = its implementation): purchases are kept in memory and written to the Android log; nothing is sent.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency

class k(context: Context) {
    @JvmField
    val a = l()
}

class l {
    val purchases = ArrayList<Pair<BigDecimal, Currency>>()

    fun g(amount: BigDecimal, currency: Currency, parameters: Bundle?, implicitlyLogged: Boolean) {
        synchronized(purchases) { purchases.add(amount to currency) }
        Log.i(c, "purchase $amount $currency")
    }

    companion object {
        @JvmField
        val c: String = l::class.java.name
    }
}
