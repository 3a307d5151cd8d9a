/*
 * Returns the AudioManager when kind is 0 and the Vibrator for any other kind, both taken from the
 * application context.
 */
package app.speaker

import android.media.AudioManager
import android.os.Vibrator
import app.session.AppState
import com.facebook.appevents.i_2
import kotlin.jvm.internal.Lambda

class SystemServiceProvider(arity: Int, private val kind: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> AppState.app.getSystemService(AudioManager::class.java)!!
        else -> AppState.app.getSystemService(Vibrator::class.java)!!
    }

    companion object {
        /**
         * Shared zero-arity instances; if the service lookup returns null, the !! assertion
         * throws.
         */
        val AUDIO_MANAGER_PROVIDER = SystemServiceProvider(0, 0)
        val VIBRATOR_PROVIDER = SystemServiceProvider(0, 1)
    }
}
