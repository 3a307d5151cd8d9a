/*
 * Runs one main-screen action chosen by the integer kind fixed at construction, so a single class
 * can be passed anywhere a no-argument function returning a value is expected. Kinds 0 and 3 both
 * call the static scan starter, and kind 4 finishes the activity. Kind 1 inflates the main layout
 * and checks each required child view before building a binding. Kind 2 reads a parcelable from
 * the activity's intent. Any other kind sets a shared app flag and sends an intent through the
 * activity's result launcher.
 */
package app.ui.handler

import android.content.Intent
import android.os.Build
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsLogger
import app.binding.MainBinding
import app.feature.Feature
import app.session.AppState
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.manager.aura.view.MainActivity

/**
 * Zero-argument action bound to a [MainActivity]; [kind] selects what it does:
 *   - 0 and 3: start the antivirus scan,
 *   - 1: inflate the main layout binding,
 *   - 2: read the [Feature] passed in the activity's intent,
 *   - 4: finish the activity,
 *   - otherwise: mark the app state, launch an intent carrying the package
 *     details and log an event.
 */
class MainActivityAction : () -> Any? {
    val activity: MainActivity
    val kind: Int

    /**
     * Both fields are assigned once here and never change, so invoke always performs the same
     * action.
     */
    constructor(activity: MainActivity, kind: Int) {
        this.kind = kind
        this.activity = activity
    }

    /**
     * The result is typed Any?, so callers must cast it: kind 1 returns a MainBinding, kind 2 a
     * Feature or null, and every other kind Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                MainActivity.startAntivirusScan(activity)
                return Unit
            }
            1 -> {
                // The layout is inflated with no parent and attachToRoot false, so its root has no
                // parent layout params until the caller attaches it.
                val view = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false)
                // missingId always holds the id currently being looked up, so the exception below
                // names the first child not found; for example, if appbar is found but appbar_menu
                // is not, the message ends with appbar_menu's resource name.
                var missingId = R.id.appbar
                val appbar = view.findViewById<ConstraintLayout>(R.id.appbar)
                if (appbar != null) {
                    missingId = R.id.appbar_menu
                    val appbarMenu = view.findViewById<AppCompatImageView>(R.id.appbar_menu)
                    if (appbarMenu != null) {
                        missingId = R.id.background_dot
                        val backgroundDot = view.findViewById<AppCompatImageView>(R.id.background_dot)
                        if (backgroundDot != null) {
                            missingId = R.id.button_clean
                            val buttonClean = view.findViewById<AppCompatTextView>(R.id.button_clean)
                            if (buttonClean != null) {
                                missingId = R.id.cleanup_rotate
                                val cleanupRotate = view.findViewById<AppCompatImageView>(R.id.cleanup_rotate)
                                if (cleanupRotate != null) {
                                    missingId = R.id.img_cleanup
                                    val imgCleanup = view.findViewById<AppCompatImageView>(R.id.img_cleanup)
                                    if (imgCleanup != null) {
                                        missingId = R.id.list
                                        val list = view.findViewById<RecyclerView>(R.id.list)
                                        if (list != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one or this throws
                                            // ClassCastException.
                                            return MainBinding(view as ConstraintLayout, appbar, appbarMenu, backgroundDot, buttonClean, cleanupRotate, list)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when one of the seven lookups above returns null.
                throw NullPointerException(i_2.f("", "") + view.getResources().getResourceName(missingId))
            }
            2 -> {
                val intent = activity.getIntent()
                // A null intent gives null, and so does an intent that has no extra under that
                // key.
                return if (intent != null) intent.getParcelableExtra<Feature>(i_2.f("", "")) else null
            }
            3 -> {
                MainActivity.startAntivirusScan(activity)
                return Unit
            }
            4 -> {
                activity.finish()
                return Unit
            }
            else -> {
                // The flag is set before the launch, so it is already true when the other screen
                // opens.
                AppState.externalActivityOpen = true
                val launcher = activity.settingsResultLauncher
                val settingsIntent: Intent
                // On API 26 and above the intent carries only the package name. Below that it also
                // carries the app's uid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    settingsIntent = Intent(i_2.f("", ""))
                    settingsIntent.putExtra(i_2.f("", ""), AppState.getApp().getPackageName())
                } else {
                    settingsIntent = Intent(i_2.f("", ""))
                    settingsIntent.putExtra(i_2.f("", ""), AppState.getApp().getPackageName())
                    settingsIntent.putExtra(i_2.f("", ""), AppState.getApp().getApplicationInfo().uid)
                }
                // The result comes back through the callback registered on the activity's
                // settingsResultLauncher.
                launcher.launch(settingsIntent)
                AnalyticsLogger.logEvent(i_2.f("", ""))
                return Unit
            }
        }
    }
}
