/*
 * The consent form's dismissal is reported as true on consentResult, even when a FormError is
 * passed.
 */
package app.ui.handler

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.manager.aura.view.LoadingActivity

class ConsentDismissListener(@JvmField val activity: LoadingActivity) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(e: FormError?) {
        activity.consentResult.postValue(true)
    }
}
