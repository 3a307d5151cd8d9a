/*
 * Serves the start screen through two callbacks. After the permission launcher returns, it
 * re-checks notification permission; only if granted does it log an event and start the toolbar
 * service. When window insets are applied, it pads the decor view's bottom by the system bars
 * inset.
 */
package app.ui.handler

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.analytics2.AnalyticsLogger
import app.session.AppState
import p6.ResourceHelper
import com.facebook.appevents.i_2
import com.manager.aura.App
import com.manager.aura.view.StartActivity

/**
 * Combined handler for [StartActivity] — implements both:
 *   - [ActivityResultCallback] for a permission request launcher,
 *   - [OnApplyWindowInsetsListener] for the system insets padding compensation.
 */
class StartCallback(val activity: StartActivity) : ActivityResultCallback<Boolean>,
    OnApplyWindowInsetsListener {

    override fun onActivityResult(result: Boolean) {
        // The launcher's boolean result is ignored; the live permission check alone decides.
        if (ResourceHelper.hasNotificationPermission(activity)) {
            AnalyticsLogger.logEvent(i_2.f("", ""))
            AppState.getApp()
            App.startToolbarService(activity.activity())
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val rootView = activity.window.getDecorView()
        val bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // For example, a 48 px bottom system bar inset gives 48 px of bottom padding, and left,
        // top and right padding are reset to 0.
        rootView.setPadding(0, 0, 0, bottom)
        // The insets are returned unchanged, so child views still receive them.
        return windowInsetsCompat
    }
}
