package androidx.fragment.app

class t_2(val host: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> app.ui.handler.CommonScanLambda(host as com.manager.aura.view.CommonScanActivity, 2)()
        6 -> when (value) {
            app.feature.SpeakerCleanerFeature -> (host as android.app.Activity).startActivity(android.content.Intent(host, com.manager.aura.view.speaker.SpeakerCleanerActivity::class.java))
            else -> error(value.toString())
        }
        7 -> junk.showCleanResult(host as com.manager.aura.view.clean.CleanActivity, value)
        10 -> of.openBigFile(host as android.app.Activity, value as app.event.map.BigFileItem)
        11 -> of.showBigFiles(host as android.app.Activity)
        else -> error(kind)
    }
}
