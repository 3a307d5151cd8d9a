package app.session

import app.event.map.BigFileItem
import app.scan.ScanResult
import com.facebook.appevents.i_2
import com.manager.aura.App

object AppState {

    // Set while the user is sent to a screen outside the app (settings, uninstall, a share), so coming back skips the loading screen.
    var externalActivityOpen = false
    var notificationPrompted = false
    var startedActivities = 0
    @get:JvmName("application")
    lateinit var app: App
    @JvmStatic
    fun getApp(): App = app
    var scale: Double = 2.0


    val lazyStrings: List<String> by lazy {
        listOf(i_2.f("", ""),
            i_2.f("", ""),
            i_2.f("", ""),
            i_2.f("", ""),
            i_2.f("", ""),
            i_2.f("", ""),
            i_2.f("", ""),
            i_2.f("", ""))
    }

    val lazyPackages get() = lazyStrings

    val staticText: String = i_2.f("", "")
    @JvmField
    val bigFiles : MutableList<BigFileItem> = arrayListOf()
    val riskyApps : MutableList<ScanResult> = arrayListOf()
    var pendingCount: Int = 0
    var loaded : Boolean = false
}
