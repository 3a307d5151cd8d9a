package app.ads

import kotlin.jvm.internal.Lambda

// A load callback that does nothing: a queue's pendingAction while no screen waits for its ad,
// set when the queue is made, after a full-screen show and after an inline ad is attached.
class BooleanCallback : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {}

    companion object {
        @JvmField
        val INITIAL = BooleanCallback()

        @JvmField
        val AFTER_SHOW = BooleanCallback()

        @JvmField
        val AFTER_ATTACH = BooleanCallback()
    }
}
