// A Facebook SDK internal under R8's name com.facebook.internal.g_2 (k: not known; does nothing)
package com.facebook.internal

object g_2 {
    fun k() {}
}
