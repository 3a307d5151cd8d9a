// Stand-in for the Facebook SDK's FacebookSdk under R8's name com.facebook.u_2 (a_5 = INSTANCE, a = application context, b = application id, c = executor, i = callback request code)
package com.facebook

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

object u_2 {
    @JvmField
    val a_5 = this

    @JvmField
    var i = 0xface

    fun a(): Context? = null

    fun b() = ""

    fun c() = Dispatchers.IO.asExecutor()
}
