// The Kwai ad SDK's logger (ad SDK, not rebuilt)
package com.kwai.network.logging

object KwaiLogger {
    fun log(tag: String, message: String) {}
}
