// kotlinx.coroutines' MutexImpl (its owner field updater; resume stands for unlock) under R8's name app.sync.SemaphoreImpl
package app.sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SemaphoreImpl {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun resume(owner: Any?) = Unit

    companion object {
        @JvmField
        val updater = AtomicReferenceFieldUpdater.newUpdater(SemaphoreImpl::class.java, Any::class.java, "owner")
    }
}
