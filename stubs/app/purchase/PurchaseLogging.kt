// Stand-in for the Facebook SDK's switch for automatic in-app purchase logging: off, as the app logs its purchases itself.
package app.purchase

object PurchaseLogging {
    @JvmStatic
    fun isAutoLoggingEnabled() = false
}
