package app.ui.handler

import android.content.Intent
import android.view.View
import p6.ResourceHelper
import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.i_2
import com.manager.aura.view.SetActivity
import com.manager.aura.view.WebViewActivity

/**
 * Hosts the click handlers of [SetActivity]. Both kinds open [WebViewActivity];
 * [kind] 0 passes a fixed page, any other kind the privacy policy link.
 */
class SetClickListener(
    val activity: SetActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val intent = Intent(activity.activity(), WebViewActivity::class.java)
                intent.putExtra(i_2.f("", ""), i_2.f("", ""))
                activity.startActivity(intent)
            }

            else -> {
                val intent = Intent(activity.activity(), WebViewActivity::class.java)
                intent.putExtra(i_2.f("", ""), ResourceHelper.getString(activity, R.string.lorlebex_privacy_link))
                activity.startActivity(intent)
            }
        }
    }
}
