// Stand-in for the Facebook SDK's FacebookSdk under R8's name com.facebook.u_2 (a_5 = INSTANCE, b = application id, c = executor)
package com.facebook

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

object u_2 {
    @JvmField
    val a_5 = this

    fun b() = ""

    fun c() = Dispatchers.IO.asExecutor()
}
