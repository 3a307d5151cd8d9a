// Stand-in for the Facebook SDK's FacebookSdk (application context and id, executor, callback request code offset)
package com.facebook

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

object FacebookSdk {
    @JvmField
    var callbackRequestCodeOffset = 0xface

    fun getApplicationContext(): Context? = null

    fun getApplicationId() = ""

    fun getExecutor() = Dispatchers.IO.asExecutor()
}
