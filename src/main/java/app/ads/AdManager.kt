package app.ads

import app.cache.DiskCacheStore
import app.base.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray

// The ad queues, one per slot, under the names the screens use for them.
object AdManager {
    @JvmField
    val primary = DiskCacheStore(AdPlacement.DIRECT)

    @JvmField
    val secondary = DiskCacheStore(AdPlacement.INTERSTITIAL)

    @JvmField
    val nativeAd = DiskCacheStore(AdPlacement.NATIVE)

    @JvmField
    val banner = primary

    @JvmField
    val interstitial = secondary

    @JvmField
    val interstitialAd = secondary

    @JvmField
    val bannerCache = secondary

    @JvmField
    val cacheStore = nativeAd

    @JvmField
    val instance = this

    @JvmField
    val lazyInstance = AdScopes.scope

    // Shows an interstitial if one is loaded, then runs onDone either way.
    @JvmStatic
    fun show(activity: BaseActivity, onDone: () -> Any?) = DiskCacheStore.showAd(secondary, activity, null, { onDone() }, 4)

    @JvmStatic
    fun showInterstitial(activity: BaseActivity, onDone: () -> Any?) = show(activity, onDone)

    @JvmStatic
    fun loadBanner(activity: BaseActivity, onDone: () -> Any?) = show(activity, onDone)

    // Each slot's ad units: the Remote Config value named after the slot, a JSON array of AdRequest objects.
    @JvmStatic
    fun setEntries(remoteConfig: FirebaseRemoteConfig) {
        for (store in listOf(primary, secondary, nativeAd)) {
            val units = runCatching { JSONArray(remoteConfig.getString(store.eventName)) }.getOrDefault(JSONArray())
            store.setEntries((0 until units.length()).mapNotNullTo(ArrayList()) {
                val unit = units.getJSONObject(it)
                val type = FilterType.values().firstOrNull { type -> type.code == unit.optString("adType") }
                if (type == null) null else AdRequest(
                    unit.getString("adUnitId"), unit.optString("placement"), type, unit.optLong("timestamp"), unit.optInt("priority"),
                )
            })
        }
    }
}

typealias AdSlot = AdManager
typealias AdUnits = AdManager
