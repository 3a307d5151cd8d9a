// The Facebook SDK's LoginFragment (its login client) and LoginClient (onActivityResult); sign-in SDK, not rebuilt
package com.facebook.login

import android.content.Intent

class LoginFragment(private val client: LoginClient) {
    fun getLoginClient() = client
}

class LoginClient {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
}
