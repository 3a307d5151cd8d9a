package app.session

import com.facebook.appevents.i_2
import com.manager.aura.App

object AppState {

    var initialized = false
    lateinit var app: App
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

    val staticText: String = i_2.f("", "")
    val pendingRequests : MutableList<Any> = arrayListOf()
    val cachedApps : MutableList<Any> = arrayListOf()
    var pendingCount: Int = 0
    var loaded : Boolean = false
}
