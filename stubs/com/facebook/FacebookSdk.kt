// Stand-in for the Facebook SDK's FacebookSdk (INSTANCE, application context and id, executor, callback request code offset)
package com.facebook

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class FacebookSdk private constructor() {
    companion object {
        @JvmField
        val INSTANCE = FacebookSdk()

        @JvmField
        var callbackRequestCodeOffset = 0xface

        fun getApplicationContext(): Context? = null

        fun getApplicationId() = ""

        fun getExecutor() = Dispatchers.IO.asExecutor()
    }
}
