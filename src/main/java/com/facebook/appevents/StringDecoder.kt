/*
 * decode returns text exactly as given, and key has no effect.
 */
package com.facebook.appevents

object StringDecoder {
    @JvmStatic
    fun decode(text: String, key: String): String = text
}
