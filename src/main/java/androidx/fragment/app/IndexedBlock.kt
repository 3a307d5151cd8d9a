/*
 * Dispatches a one-argument callback by kind: each kind casts host to the activity it needs and
 * starts a screen, a scan or a result display. Kind 6 routes a chosen feature object to its own
 * screen or scan, and any kind not listed throws through error(kind).
 */
package androidx.fragment.app

/**
 * host must be the activity type the chosen kind casts to; a wrong type throws ClassCastException
 * only when invoked.
 */
class IndexedBlock(val host: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 5 ignores value and runs CommonScanLambda with kind 2 on the scan activity.
        5 -> app.ui.handler.CommonScanLambda(host as com.manager.aura.view.CommonScanActivity, 2)()
        // Compares value with each feature object in turn; an unmatched value opens
        // CommonScanActivity with it as an extra, so it must then be a Feature.
        6 -> when (value) {
            app.feature.SpeakerCleanerFeature -> (host as android.app.Activity).startActivity(android.content.Intent(host, com.manager.aura.view.speaker.SpeakerCleanerActivity::class.java))
            app.feature.AntivirusFeature -> com.manager.aura.view.MainActivity.startAntivirusScan(host as com.manager.aura.view.MainActivity)
            app.feature.NetworkTrafficFeature -> com.manager.aura.view.MainActivity.startCommonScan(host as com.manager.aura.view.MainActivity)
            app.feature.JunkCleanerFeature -> (host as com.manager.aura.view.MainActivity).startJunkScan()
            // Big-file cleaning goes through requestScanPermission with the feature instead of
            // starting a scan directly.
            app.feature.BigFileCleanerFeature -> (host as com.manager.aura.view.MainActivity).requestScanPermission(app.feature.BigFileCleanerFeature)
            else -> (host as android.app.Activity).startActivity(android.content.Intent(host, com.manager.aura.view.CommonScanActivity::class.java).putExtra(com.facebook.appevents.i_2.f("", ""), value as app.feature.Feature))
        }
        7 -> junk.showCleanResult(host as com.manager.aura.view.clean.CleanActivity, value)
        // value must be a BigFileItem here.
        10 -> of.openBigFile(host as android.app.Activity, value as app.event.map.BigFileItem)
        11 -> of.showBigFiles(host as android.app.Activity)
        else -> error(kind)
    }
}
