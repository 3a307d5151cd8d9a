// Stand-in for the Facebook SDK's FetchedAppSettings (automatic logging, restrictive data setting JSON)
package com.facebook.internal

class FetchedAppSettings(@JvmField val automaticLoggingEnabled: Boolean, @JvmField val restrictiveDataSetting: String?)
