/*
 * Holds one ad request's unit, placement, format, timestamp and priority, compared by all five.
 */
package app.ads

data class AdRequest(
    val adUnitId: String,
    val placement: String,
    val adType: AdFormat,
    val timestamp: Long,
    val priority: Int
)
