/*
 * Formatting helpers built on the application context. They turn byte counts into readable sizes,
 * format epoch milliseconds with a SimpleDateFormat pattern in the default locale, and resolve
 * color resources to ints.
 */
package ff

import android.text.format.Formatter
import androidx.core.content.ContextCompat
import app.session.AppState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileSizeFormatter {
    @JvmStatic
    fun format(bytes: Long): String = Formatter.formatFileSize(AppState.app, bytes)

    @JvmStatic
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun getColor(id: Int) = ContextCompat.getColor(AppState.app, id)
}
