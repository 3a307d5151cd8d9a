/*
 * A single action for the app-manager screen: kind 1 finishes the activity, and any other kind
 * throws through error.
 */
package mf

import com.manager.aura.view.device.AppManagerActivity

class AppManagerLambda(private val activity: AppManagerActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> activity.finish()
        else -> error(kind)
    }
}
