/*
 * Supplies the permission activity's lazily built values, one per selector: the inflated layout
 * binding, the requested feature, a Boolean flag and the target destination. Each intent read
 * falls back to a default when the intent or the extra is missing.
 */
package app.permission

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PermissionBinding
import app.feature.Destination
import app.feature.StorageAccessDestination
import app.feature.Feature
import app.feature.JunkCleanerFeature
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.manager.aura.basic.PermissionActivity
import com.manager.aura.view.clean.ScanResultActivity
import kotlin.jvm.internal.Lambda

// The selector decides which of the activity's lazily built values this instance produces.
class PermissionLambda(private val activity: PermissionActivity, private val selector: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // Inflated with no parent and not attached; a null result throws before the
                // binding is built.
                val inflate = activity.layoutInflater.inflate(R.layout.activity_permission, null, false)
                    ?: throw NullPointerException(i_2.f("", ""))
                PermissionBinding(inflate as ConstraintLayout)
            }
            // Each extra is keyed by the class name of its type. A missing feature becomes
            // JunkCleanerFeature, and any selector above 2 reads the destination, defaulting to
            // StorageAccessDestination.
            1 -> activity.intent?.getParcelableExtra<Feature>(Feature::class.java.name) ?: JunkCleanerFeature
            2 -> activity.intent?.getBooleanExtra(ScanResultActivity::class.java.name, false) ?: false
            else -> activity.intent?.getParcelableExtra<Destination>(Destination::class.java.name) ?: StorageAccessDestination
        }
    }
}
