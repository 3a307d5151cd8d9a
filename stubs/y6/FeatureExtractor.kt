// The Facebook SDK's suggested-events FeatureExtractor, PredictionHistoryManager and ViewOnClickListener (its activity name, processPredictedResult) under R8's package y6; analytics SDK, not rebuilt
package y6

import org.json.JSONObject

object FeatureExtractor {
    fun getDenseFeatures(appName: String, viewTree: JSONObject): FloatArray? = null

    fun getTextFeature(buttonText: String, activityName: String, appName: String) = "$activityName | $appName, $buttonText".lowercase()
}

object PredictionHistoryManager {
    fun addPrediction(pathId: String, predictedEvent: String) {}
}

class ViewOnClickListener(@JvmField val activityName: String) {
    companion object {
        fun processPredictedResult(predictedEvent: String, buttonText: String, dense: FloatArray) {}
    }
}
