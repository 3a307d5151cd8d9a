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

    constructor(mainActivity: MainActivity, i: Int) {
        this.kind = i
        this.activity = mainActivity
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                MainActivity.startAntivirusScan(activity)
                return Unit
            }
            1 -> {
                val inflate = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false)
                var missingId = R.id.appbar
                val findViewById = inflate.findViewById<ConstraintLayout>(R.id.appbar)
                if (findViewById != null) {
                    missingId = R.id.appbar_menu
                    val findViewById2 = inflate.findViewById<AppCompatImageView>(R.id.appbar_menu)
                    if (findViewById2 != null) {
                        missingId = R.id.background_dot
                        val findViewById3 = inflate.findViewById<AppCompatImageView>(R.id.background_dot)
                        if (findViewById3 != null) {
                            missingId = R.id.button_clean
                            val findViewById4 = inflate.findViewById<AppCompatTextView>(R.id.button_clean)
                            if (findViewById4 != null) {
                                missingId = R.id.cleanup_rotate
                                val findViewById5 = inflate.findViewById<AppCompatImageView>(R.id.cleanup_rotate)
                                if (findViewById5 != null) {
                                    missingId = R.id.img_cleanup
                                    val findViewById6 = inflate.findViewById<AppCompatImageView>(R.id.img_cleanup)
                                    if (findViewById6 != null) {
                                        missingId = R.id.list
                                        val findViewById7 = inflate.findViewById<RecyclerView>(R.id.list)
                                        if (findViewById7 != null) {
                                            return MainBinding(inflate as ConstraintLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById7)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(i_2.f("", "") + inflate.getResources().getResourceName(missingId))
            }
            2 -> {
                val intent = activity.getIntent()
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
                AppState.initialized = true
                val launcher = activity.settingsResultLauncher
                val intent2: Intent
                if (Build.VERSION.SDK_INT >= 26) {
                    intent2 = Intent(i_2.f("", ""))
                    intent2.putExtra(i_2.f("", ""), AppState.getApp().getPackageName())
                } else {
                    intent2 = Intent(i_2.f("", ""))
                    intent2.putExtra(i_2.f("", ""), AppState.getApp().getPackageName())
                    intent2.putExtra(i_2.f("", ""), AppState.getApp().getApplicationInfo().uid)
                }
                launcher.launch(intent2)
                AnalyticsLogger.logEvent(i_2.f("", ""))
                return Unit
            }
        }
    }
}
