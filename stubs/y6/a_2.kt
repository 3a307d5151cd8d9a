// The Facebook SDK's suggested-events FeatureExtractor (a_2), PredictionHistoryManager (b_2) and ViewOnClickListener (f_2, f = activity name) under R8's names; analytics SDK, not rebuilt
package y6

import org.json.JSONObject

object a_2 {
    fun c(appName: String, viewTree: JSONObject): FloatArray? = null

    fun e(buttonText: String, activityName: String, appName: String) = "$activityName | $appName, $buttonText".lowercase()

    fun j(predictedEvent: String, buttonText: String, dense: FloatArray) {}
}

object b_2 {
    fun a(pathId: String, predictedEvent: String) {}
}

class f_2(@JvmField val f: String)
