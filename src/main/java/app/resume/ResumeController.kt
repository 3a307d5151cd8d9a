package app.resume

import android.app.Activity
import com.manager.aura.view.LoadingActivity
import com.manager.aura.view.StartActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Knows the app's live activities and whether the app went to the background (all stopped for a second).
class ResumeController {
    val activities = ArrayList<Activity>()
    var backgroundJob: Job? = null
    var wasInBackground = false

    suspend fun onAppBackgrounded() {
        delay(1000L)
        wasInBackground = true
    }

    companion object {
        // The loading screen comes back over the app's own screens, not over the splash or the first-run agreement.
        @JvmStatic
        fun shouldShowLoading(controller: ResumeController) =
            controller.activities.none { it is LoadingActivity || it is StartActivity }
    }
}
