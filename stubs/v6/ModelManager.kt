// The Facebook SDK's on-device ModelManager (predict: no model here) and its ModelManager.Task under R8's package v6; analytics SDK, not rebuilt
package v6

enum class Task { MTML_APP_EVENT_PREDICTION }

object ModelManager {
    fun predict(task: Task, dense: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
