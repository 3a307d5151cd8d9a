/*
 * Holds one process-wide scope, made by ReadyCheck.MAIN_SCOPE on first access.
 */
package app.ads

object AdScopes {
    @JvmField
    val scope = lazy(ReadyCheck.MAIN_SCOPE)
}
