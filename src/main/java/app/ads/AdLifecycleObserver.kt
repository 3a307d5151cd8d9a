/*
 * Destroys whatever ad the shared reference holds when the owner is destroyed; an empty reference
 * does nothing.
 */
package app.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdWrapper
import kotlin.jvm.internal.Ref

class AdLifecycleObserver(private val holder: Ref.ObjectRef<AdWrapper?>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        holder.element?.destroy()
    }
}
