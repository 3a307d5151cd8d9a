/*
 * Supplies the loading screen with lazily computed values, chosen by kind. Kind 0 inflates the
 * layout and returns its binding. Kinds 1 to 3 read the launch intent's Feature, notification int
 * and Category. Any other kind signals that launching may proceed.
 */
package app.ui.handler

import app.feature.Category
import app.feature.Feature
import android.app.Notification
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aura.clean.deleted.usageapp.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.manager.aura.view.LoadingActivity
import kotlin.jvm.internal.Lambda
import v6.ViewFinder
import app.binding.LoadingBinding

class LoadingActivityLambda(
    @JvmField val activity: LoadingActivity,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val view = activity.layoutInflater.inflate(R.layout.activity_loading, null, false)
                // missingId advances only after a view is found, so a failure reports the first
                // view that is absent.
                var missingId = R.id.img_logo
                if ((ViewFinder.findChildViewById(R.id.img_logo, view) as AppCompatImageView?) != null) {
                    missingId = R.id.progress_bar
                    val indicator = ViewFinder.findChildViewById(R.id.progress_bar, view) as LinearProgressIndicator?
                    if (indicator != null) {
                        return LoadingBinding(view as ConstraintLayout, indicator)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(com.facebook.appevents.i_2.f("", "") + resourceName)
            }
            1 -> {
                val intent = activity.intent
                // The extra's key is the Feature class's fully qualified name. The result is null
                // when there is no intent or no extra.
                return intent?.getParcelableExtra<Feature>(Feature::class.java.name)
            }
            2 -> {
                val intent = activity.intent
                // The result falls back to 0 both when the extra is absent and when the intent is
                // null.
                return intent?.getIntExtra(Notification::class.java.name, 0) ?: 0
            }
            3 -> {
                val intent = activity.intent
                return intent?.getParcelableExtra<Category>(Category::class.java.name)
            }
            else -> {
                // Posting true on launchResult signals observers that loading can continue.
                activity.launchResult.postValue(true)
                return Unit
            }
        }
    }
}
