package app.ads

data class AdRequest(
    val adUnitId: String,
    val placement: String,
    val adType: FilterType,
    val timestamp: Long,
    val priority: Int
)
