// R8 outlines under an AppLovin name that MeasurementClient calls in place of androidx's request conversions; nothing of them is known
package com.applovin.impl.sdk

object a0_2 {
    fun o() {}

    fun A() {}

    fun C() {}
}
