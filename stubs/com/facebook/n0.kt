// Stand-in for the Facebook SDK's UserSettingsManager under R8's name com.facebook.n0 (a = INSTANCE, e = initialize, g = auto-log app events setting)
package com.facebook

class n0 {
    fun e() {}

    class Setting(private val value: Boolean) {
        fun a() = value
    }

    companion object {
        @JvmField
        val a = n0()

        @JvmField
        val g = Setting(true)
    }
}
