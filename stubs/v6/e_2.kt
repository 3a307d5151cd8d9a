// The Facebook SDK's on-device ModelManager (e_2, f = predict: no model here) and its task enum c_2 under R8's names; analytics SDK, not rebuilt
package v6

enum class c_2 { MTML_APP_EVENT_PREDICTION }

object e_2 {
    fun f(task: c_2, dense: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
