// android.text.method.LinkMovementMethod under R8's name r0.LinkMovement (instance = getInstance()'s singleton)
package r0

import android.text.method.LinkMovementMethod

class LinkMovement : LinkMovementMethod() {
    companion object {
        @JvmField
        var instance: LinkMovement? = null
    }
}
