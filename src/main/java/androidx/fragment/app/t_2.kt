package androidx.fragment.app

class t_2(val host: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        7 -> junk.showCleanResult(host as com.manager.aura.view.clean.CleanActivity, value)
        else -> error(kind)
    }
}
