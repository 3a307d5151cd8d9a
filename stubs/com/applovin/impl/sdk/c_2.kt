// AppLovin SDK file-cache internal c_2 (with c_3, a_2) and the SDK object j_2 under R8's names; ad SDK, not rebuilt: the call does nothing
package com.applovin.impl.sdk

import java.io.File

object c_2 {
    class c_3

    class a_2

    fun b(c: c_2, file: File, c3: c_3, a: a_2) {}
}

class j_2
