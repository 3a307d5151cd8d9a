/*
 * A type-0 list entry for one app: icon, name, size, cache path and package name, with equals and
 * hashCode built over every one of these fields so equal items hash alike.
 */
package app.cleaner.filelist

import android.graphics.drawable.Drawable
import strings.BuilderHelper
import com.facebook.appevents.i_2

class IconListItem(
    val icon: Drawable?,
    val appName: String,
    val size: Long,
    val cachePath: String = "",
    val packageName: String
) : ListItem() {

    /**
     * A null appDir becomes an empty cachePath, and appFlags is accepted but not stored.
     */
    constructor(appIcon: Drawable?, appName: String, appSize: Long, appDir: String?, packageName: String, appFlags: Int) :
        this(appIcon, appName, appSize, appDir ?: "", packageName)

    override val type: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconListItem) return false
        if (type != other.type) return false
        // Drawable equality comes from the icon's own class, so unless that class defines equals,
        // only the same Drawable object matches.
        if (icon != other.icon) return false
        if (appName != other.appName) return false
        if (size != other.size) return false
        if (cachePath != other.cachePath) return false
        if (packageName != other.packageName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type
        // A null icon adds 0, which agrees with equals treating two null icons as equal.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + appName.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + cachePath.hashCode()
        result = 31 * result + packageName.hashCode()
        return result
    }

    override fun toString(): String {
        return BuilderHelper.appendAndClose(
            StringBuilder()
                .append(i_2.f("", "")).append(type)
                .append(i_2.f("", "")).append(icon)
                .append(i_2.f("", "")).append(appName)
                .append(i_2.f("", "")).append(size)
                .append(i_2.f("", "")).append(cachePath)
                .append(i_2.f("", "")),
            packageName, ')'
        )
    }
}
