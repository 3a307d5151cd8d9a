package com.applovin.impl.adview

object u_2 {
    @JvmStatic
    fun l(builder: StringBuilder, value: Any?, end: Char) = strings.BuilderHelper.appendAndClose(builder, value, end)
}
