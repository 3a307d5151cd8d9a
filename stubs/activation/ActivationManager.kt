// Stand-in for the Facebook SDK's app-events activation state under R8's name activation.ActivationManager
package activation

class ActivationManager {
    companion object {
        @JvmField
        val INSTANCE = ActivationManager()

        @JvmField
        var started = false
    }
}
