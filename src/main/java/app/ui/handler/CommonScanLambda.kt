/*
 * Provides three jobs for the common scan screen, chosen by mode. Mode 0 inflates the layout and
 * builds the view binding. Mode 1 reads the Feature passed in the launch intent. Any other mode
 * sends the user on to the screen that matches the current feature value. The activity holds one
 * instance per job and calls invoke, which returns a binding, a Feature or Unit.
 */
package app.ui.handler

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feature.AppManagerFeature
import app.feature.BatteryInfoFeature
import app.feature.Feature
import app.feature.NetworkTrafficFeature
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.CommonScanActivity
import com.manager.aura.view.device.AppManagerActivity
import com.manager.aura.view.device.BatteryStatusActivity
import com.manager.aura.view.network.NetworkTrafficActivity
import kotlin.jvm.internal.Lambda
import toolbar.ToolbarBinding
import v6.ViewFinder
import app.binding.CommonScanBinding

class CommonScanLambda(
    @JvmField val activity: CommonScanActivity,
    @JvmField val mode: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Each branch of the when returns, so the result type depends entirely on mode.
     */
    override fun invoke(): Any {
        // This is the fallback when the intent carries no Feature. In the last branch it is the
        // value compared first, because only mode 1 reassigns it.
        var defaultFeature: Feature = NetworkTrafficFeature
        when (mode) {
            0 -> {
                // The layout is inflated with no parent and is not attached, so the unattached
                // root is returned inside the binding for the activity to set as its content.
                val view = activity.layoutInflater.inflate(R.layout.activity_common_scan, null, false)
                // missingId moves forward before each lookup. When a lookup fails it still holds
                // the id of the first absent view, which the error message reports.
                var missingId = R.id.img_background
                if ((ViewFinder.findChildViewById(R.id.img_background, view) as AppCompatImageView?) != null) {
                    missingId = R.id.img_icon
                    val imgIcon = ViewFinder.findChildViewById(R.id.img_icon, view) as AppCompatImageView?
                    if (imgIcon != null) {
                        missingId = R.id.img_rotate
                        val imgRotate = ViewFinder.findChildViewById(R.id.img_rotate, view) as AppCompatImageView?
                        if (imgRotate != null) {
                            missingId = R.id.text_desc
                            if ((ViewFinder.findChildViewById(R.id.text_desc, view) as AppCompatTextView?) != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view)
                                if (toolbar != null) {
                                    val toolbarBinding = ToolbarBinding.bind(toolbar)
                                    // The binding is built only when all five views exist.
                                    // img_background and text_desc are checked for presence but
                                    // are not stored in the binding.
                                    return CommonScanBinding(
                                        view as ConstraintLayout,
                                        imgIcon,
                                        imgRotate,
                                        toolbarBinding,
                                    )
                                }
                            }
                        }
                    }
                }
                // The exception message adds the missing view's full resource name to a prefix
                // string.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(com.facebook.appevents.i_2.f("", "") + resourceName)
            }
            1 -> {
                val intent = activity.intent
                if (intent != null) {
                    // A missing intent or a missing extra leaves the default NetworkTrafficFeature
                    // in place.
                    val parcelableExtra = intent.getParcelableExtra<Feature>(com.facebook.appevents.i_2.f("", ""))
                    if (parcelableExtra != null) {
                        defaultFeature = parcelableExtra
                    }
                }
                return defaultFeature
            }
            else -> {
                // Each known feature starts its own screen and then finishes this one. An
                // unrecognised value only finishes, so the screen always closes.
                val value = activity.feature.value
                if (value == defaultFeature) {
                    activity.startActivity(Intent(activity.activity(), NetworkTrafficActivity::class.java))
                    activity.finish()
                } else if (value == BatteryInfoFeature) {
                    activity.startActivity(Intent(activity.activity(), BatteryStatusActivity::class.java))
                    activity.finish()
                } else if (value == AppManagerFeature) {
                    activity.startActivity(Intent(activity.activity(), AppManagerActivity::class.java))
                    activity.finish()
                } else {
                    activity.finish()
                }
                return Unit
            }
        }
    }
}
