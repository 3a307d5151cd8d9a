package app.session

import app.event.map.BigFileItem
import com.facebook.appevents.i_2
import com.manager.aura.App

object AppState {

    var initialized = false
    var openedSystemSettings by ::initialized
    var externalActivityOpen by ::initialized
    var externalLaunch by ::initialized
    var skipResumeLoading by ::initialized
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
    val pendingRequests : MutableList<Any> = arrayListOf()
    @Suppress("UNCHECKED_CAST")
    val bigFiles get() = pendingRequests as MutableList<BigFileItem>
    val cachedApps : MutableList<Any> = arrayListOf()
    var pendingCount: Int = 0
    var loaded : Boolean = false
}
