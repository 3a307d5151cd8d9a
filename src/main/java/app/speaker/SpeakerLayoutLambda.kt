/*
 * Produces either the speaker cleaner screen's view binding or, for any nonzero selector, a move
 * back to MainActivity. The binding branch inflates the layout, looks up seven required children
 * in a fixed order, and builds SpeakerCleanerBinding only when every lookup succeeds. At the first
 * missing child the chain stops, and that child's resource name goes into a NullPointerException.
 */
package app.speaker

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SpeakerCleanerBinding
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.manager.aura.view.MainActivity
import com.manager.aura.view.speaker.SpeakerCleanerActivity
import kotlin.jvm.internal.Lambda
import toolbar.ToolbarBinding
import v6.ViewFinder

class SpeakerLayoutLambda(private val activity: SpeakerCleanerActivity, private val selector: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                val inflate =
                    activity.layoutInflater.inflate(R.layout.activity_speaker_cleaner, null, false)
                // Holds the id being looked up so a missing view can be named in the error.
                var id = R.id.action_button
                // Each lookup runs only after the one before it succeeded, so id always names the
                // first missing view. For example, if button_bg is absent, id has just been set to
                // button_bg, menu_info and the later views are never looked up, and the error
                // names button_bg.
                val actionButton = ViewFinder.findChildViewById(R.id.action_button, inflate) as AppCompatTextView?
                if (actionButton != null) {
                    id = R.id.background_img
                    // The background image is checked for presence but is not kept in the binding.
                    if (ViewFinder.findChildViewById(R.id.background_img, inflate) as AppCompatImageView? != null) {
                        id = R.id.button_bg
                        val buttonBg = ViewFinder.findChildViewById(R.id.button_bg, inflate)
                        if (buttonBg != null) {
                            id = R.id.menu_info
                            val menuInfo = ViewFinder.findChildViewById(R.id.menu_info, inflate) as AppCompatImageView?
                            if (menuInfo != null) {
                                id = R.id.primary_bg
                                val primaryBg = ViewFinder.findChildViewById(R.id.primary_bg, inflate)
                                if (primaryBg != null) {
                                    id = R.id.progressbar
                                    val progressbar = ViewFinder.findChildViewById(R.id.progressbar, inflate) as CircularProgressIndicator?
                                    if (progressbar != null) {
                                        id = R.id.toolbar
                                        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, inflate)
                                        if (toolbar != null) {
                                            // The root is cast to ConstraintLayout, and the
                                            // toolbar view is wrapped by ToolbarBinding.bind
                                            // rather than passed directly.
                                            return SpeakerCleanerBinding(
                                                inflate as ConstraintLayout,
                                                actionButton,
                                                buttonBg,
                                                menuInfo,
                                                primaryBg,
                                                progressbar,
                                                ToolbarBinding.bind(toolbar)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; getResourceName turns the int id into its
                // full resource name for the message.
                val resourceName = inflate.resources.getResourceName(id)
                throw NullPointerException(i_2.f("", "") + resourceName)
            }
            else ->  {
                // Starts MainActivity and then finishes this activity; Unit is returned to satisfy
                // the Any result type.
                activity.startActivity(Intent(activity.activity(), MainActivity::class.java))
                activity.finish()
                Unit
            }
        }
    }
}
