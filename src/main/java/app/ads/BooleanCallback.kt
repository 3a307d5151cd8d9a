package app.ads

import kotlin.jvm.internal.Lambda

class BooleanCallback : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {}

    companion object {
        @JvmField
        val FIRST = BooleanCallback()

        @JvmField
        val SECOND = BooleanCallback()

        @JvmField
        val THIRD = BooleanCallback()
    }
}
