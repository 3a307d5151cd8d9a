// R8 outlines, under an AppLovin package, that MeasurementClient calls in place of androidx's measurement request conversions (convertDeletionRequest, convertWebSourceRequest, convertWebTriggerRequest); they do nothing here
package com.applovin.impl.sdk

object RequestConversions {
    fun convertDeletionRequest() {}

    fun convertWebSourceRequest() {}

    fun convertWebTriggerRequest() {}
}
