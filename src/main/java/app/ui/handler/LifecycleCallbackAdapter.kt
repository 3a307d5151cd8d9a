package app.ui.handler

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer]; equality and hash code follow the wrapped function.
 */
class LifecycleCallbackAdapter(@JvmField val function: (Any?) -> Any?) :
    Observer<Any?>,
    FunctionAdapter {
    constructor(function: (Any?) -> Any?, marker: Any?) : this(function)

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate())

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
