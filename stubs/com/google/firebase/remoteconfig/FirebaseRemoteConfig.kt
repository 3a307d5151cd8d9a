// Stand-in for Firebase Remote Config: there is no server, so fetchAndActivate succeeds with nothing new and every value is its default (none unless setDefaultsAsync gives one).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    private val defaults = HashMap<String, Any>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        defaults.clear()
        defaults.putAll(values)
        return Tasks.forResult(null)
    }

    fun getString(key: String) = defaults[key]?.toString() ?: ""

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
