/*
 * Holds the Remote Config instance; onConfigActivated passes it to AdManager.setEntries, and setup
 * has an empty body.
 */
package config

import app.ads.AdManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class AppConfigManager {
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun setup() {}

    fun onConfigActivated() = AdManager.setEntries(remoteConfig)
}
