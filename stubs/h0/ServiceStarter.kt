// androidx.core.content.ContextCompat.startForegroundService under R8's name h0.ServiceStarter
package h0

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object ServiceStarter {
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
