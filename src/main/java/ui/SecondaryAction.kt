/*
 * Starts SetActivity from the speaker cleaner screen without finishing that screen.
 */
package ui

import android.content.Intent
import com.manager.aura.view.SetActivity
import com.manager.aura.view.speaker.SpeakerCleanerActivity

object SecondaryAction {
    fun perform(activity: SpeakerCleanerActivity) = activity.startActivity(Intent(activity.activity(), SetActivity::class.java))
}
