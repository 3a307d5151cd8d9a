/*
 * Only kind 2 does anything, finishing the activity; any other kind throws.
 */
package of

import android.app.Activity

class BigFileLambda(private val activity: Activity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> activity.finish()
        else -> error(kind)
    }
}
