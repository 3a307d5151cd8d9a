/*
 * A one-argument callback that accepts a Boolean and ignores it.
 */
package app.speaker

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NoOpBooleanListener : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) { }

}
