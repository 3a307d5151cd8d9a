/*
 * join forwards text and key to StringDecoder.decode and returns its output.
 */
package com.facebook.appevents

object MessageText {
    @JvmStatic
    fun join(text: String, key: String): String = StringDecoder.decode(text, key)
}
