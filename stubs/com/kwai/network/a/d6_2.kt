// The Kwai ad SDK's image loader d6_2, its request c0_2.c_2 and listener c0_2.b_2 under R8's names; ad SDK, not rebuilt: loading does nothing
package com.kwai.network.a

class c0_2 {
    interface b_2

    class c_2
}

object d6_2 {
    fun a(url: String, request: c0_2.c_2, tag: String, listener: c0_2.b_2) {}

    fun a(loader: d6_2, request: c0_2.c_2, path: String, listener: c0_2.b_2) {}
}
