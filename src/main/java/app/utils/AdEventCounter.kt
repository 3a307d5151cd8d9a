package app.utils

// Counts the ads shown (event 1) and clicked (event 2), the app-open format (primary) apart from the others.
object AdEventCounter {
    private val counts = HashMap<Pair<Int, Boolean>, Int>()

    @JvmStatic
    fun record(event: Int, primary: Boolean) {
        synchronized(counts) { counts[event to primary] = (counts[event to primary] ?: 0) + 1 }
    }
}
