// Stand-in for Firebase Remote Config: there is no server, so fetchAndActivate succeeds with nothing new and every value is its default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String) = ""

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
