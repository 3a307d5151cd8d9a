package app.antivirus.task

import com.manager.aura.view.network.NetworkTrafficActivity

class ItemProvider(val host: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> (host as NetworkTrafficActivity).run {
            getViewModel().dataType = value as Int
            loadTrafficData()
        }
        else -> error(kind)
    }
}
