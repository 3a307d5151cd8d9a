// DataStore's SimpleActor onUndeliveredElement lambda under R8's name handlers.UndeliveredElementHandler
package handlers

class UndeliveredElementHandler {
    fun onUndelivered(element: Any?, cause: Throwable?) {}

    companion object {
        @JvmField val INSTANCE = UndeliveredElementHandler()
    }
}
