package app.analytics2

import app.ads.AdScopes

// The app-wide coroutine scope (main dispatcher, errors logged and dropped), as LoadingActivity reaches it.
object AppScopes {
    @JvmField
    val instance = this

    val scopeLazy = AdScopes.scope
}
