/*
 * Serves as both the window-insets listener and the consent-info update listener for the loading
 * screen. A successful update shows the consent form if one is required, and the form's dismissal
 * is handled by ConsentDismissListener. A failed update posts false directly.
 */
package app.ui.handler

import android.view.View
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.manager.aura.view.LoadingActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class LoadingConsentListener(
    @JvmField val activity: LoadingActivity,
) :
    OnApplyWindowInsetsListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val builder =
            windowInsetsCompat
                .getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the bottom system-bar inset becomes padding, so content sits clear of the
        // navigation bar while the top and sides stay at zero.
        activity.window.decorView.setPadding(0, 0, 0, builder.bottom)
        return windowInsetsCompat
    }

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity.activity(),
            ConsentDismissListener(activity),
        )
    }

    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        // Posting false lets the loading flow carry on without showing a form.
        activity.consentResult.postValue(false)
    }
}
