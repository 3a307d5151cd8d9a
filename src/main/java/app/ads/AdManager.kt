package app.ads

import app.cache.DiskCacheStore
import xe.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray

// The ad queues, one per slot.
object AdManager {
    @JvmField
    val primary = DiskCacheStore(AdPlacement.DIRECT)

    @JvmField
    val interstitial = DiskCacheStore(AdPlacement.INTERSTITIAL)

    @JvmField
    val nativeAd = DiskCacheStore(AdPlacement.NATIVE)

    // Shows an interstitial if one is loaded, then runs onDone either way.
    @JvmStatic
    fun showInterstitial(activity: BaseActivity, onDone: () -> Any?) = DiskCacheStore.showAd(interstitial, activity, null, { onDone() }, 4)

    // Each slot's ad units: the Remote Config value named after the slot, a JSON array of AdRequest objects.
    @JvmStatic
    fun setEntries(remoteConfig: FirebaseRemoteConfig) {
        for (store in listOf(primary, interstitial, nativeAd)) {
            val units = runCatching { JSONArray(remoteConfig.getString(store.eventName)) }.getOrDefault(JSONArray())
            store.setEntries((0 until units.length()).mapNotNullTo(ArrayList()) {
                val unit = units.getJSONObject(it)
                val type = AdFormat.values().firstOrNull { type -> type.code == unit.optString("adType") }
                if (type == null) null else AdRequest(
                    unit.getString("adUnitId"), unit.optString("placement"), type, unit.optLong("timestamp"), unit.optInt("priority"),
                )
            })
        }
    }
}
