// androidx.activity.EdgeToEdge (activity 1.8; the served 1.7.2 lacks it) under R8's package e:
// lays the window out behind transparent system bars
package e

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object EdgeToEdge {
    @JvmStatic
    fun enable(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
