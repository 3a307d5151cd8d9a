// Stand-in for the Facebook SDK's UserSettingsManager (INSTANCE, initializeIfNotInitialized, the auto-log app events setting)
package com.facebook

class UserSettingsManager {
    fun initializeIfNotInitialized() {}

    class UserSetting(private val value: Boolean) {
        fun getValue() = value
    }

    companion object {
        @JvmField
        val INSTANCE = UserSettingsManager()

        @JvmField
        val autoLogAppEventsEnabled = UserSetting(true)
    }
}
