/*
 * Row data for one installed app: its icon, name, package name and size.
 */
package app.manage

import android.graphics.drawable.Drawable

class AppManageItem(val icon: Drawable?, val name: String, val packageName: String, val size: Long)
