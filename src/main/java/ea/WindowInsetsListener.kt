/*
 * Shared callback that acts according to kind. Kinds 8, 9 and 10 pad a view's bottom by the system
 * bars' bottom inset. Kind 19 forwards an activity result to AppManagerActivity's dataLiveData.
 * Any other kind throws through error.
 */
package ea

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsListener(val host: Any, val kind: Int) : OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // This also resets the left, top and right padding to 0.
            8, 9, 10 -> view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            else -> error(kind)
        }
        // The insets are returned unconsumed, so the view's children still receive them.
        return insets
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            19 -> (host as com.manager.aura.view.device.AppManagerActivity).dataLiveData.f(result)
            else -> error(kind)
        }
    }
}
