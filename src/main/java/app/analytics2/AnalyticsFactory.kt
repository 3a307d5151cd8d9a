/*
 * Builds one analytics object against the current app each time it is invoked, choosing by `kind`:
 * 0 builds a `k`, and any other value gets `FirebaseAnalytics`. The two shared instances serve as
 * `lazy` initializers.
 */
package app.analytics2

import app.session.AppState
import com.facebook.appevents.k
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> k(AppState.getApp()) // Facebook analytics
            else -> FirebaseAnalytics.getInstance(AppState.getApp()) // Firebase analytics
        }
    }

    companion object {
        @JvmField
        val facebookFactory = AnalyticsFactory(0)
        @JvmField
        val firebaseFactory = AnalyticsFactory(1)
    }
}
