// The Facebook SDK's Validate (sdkInitialized: nothing to check here)
package com.facebook.internal

object Validate {
    fun sdkInitialized() {}
}
