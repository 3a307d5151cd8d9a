/*
 * Adapts a Kotlin function into a lifecycle Observer, forwarding each onChanged value to that
 * function.
 */
package app.ui.handler

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val kind: Int, val target: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    init {
        com.facebook.appevents.i_2.f("", "")
    }

    override fun getFunctionDelegate(): Function1<Any?, Unit> {
        return target
    }

    override fun onChanged(value: Any?) {
        target.invoke(value)
    }

    /**
     * Equality depends only on the wrapped function, not kind, so a fresh adapter around the same
     * function matches for removal; hashCode uses the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        val delegate = other.getFunctionDelegate()
        return target == delegate
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
