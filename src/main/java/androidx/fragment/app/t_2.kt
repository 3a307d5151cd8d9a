package androidx.fragment.app

class t_2(val host: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        else -> error(kind)
    }
}
