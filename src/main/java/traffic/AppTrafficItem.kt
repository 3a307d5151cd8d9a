/*
 * One app's row data: its icon, name, package, and byte counts by network.
 */
package traffic

import android.graphics.drawable.Drawable

class AppTrafficItem(
    val icon: Drawable?,
    val label: String,
    val packageName: String,
    val mobileBytes: Long,
    val wifiBytes: Long,
    val totalBytes: Long,
)
