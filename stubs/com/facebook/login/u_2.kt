// The Facebook SDK's LoginFragment under R8's name com.facebook.login.u_2 (e = loginClient) and its LoginClient (m = onActivityResult); sign-in SDK, not rebuilt
package com.facebook.login

import android.content.Intent

class u_2(private val client: LoginClient) {
    fun e() = client
}

class LoginClient {
    fun m(requestCode: Int, resultCode: Int, data: Intent?) = false
}
