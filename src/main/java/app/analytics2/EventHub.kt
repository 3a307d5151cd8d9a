/*
 * Holds one shared EventTracker, created on first access of analytics.
 */
package app.analytics2

import app.analytics.EventTracker

object EventHub {
    @JvmStatic
    val analytics by lazy { EventTracker() }
}
