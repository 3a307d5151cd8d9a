package app.ads

object AdScopes {
    @JvmField
    val scope = lazy(ReadyCheck.READY_CHECK)
}
