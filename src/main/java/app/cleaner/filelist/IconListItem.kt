package app.cleaner.filelist

import android.graphics.drawable.Drawable
import strings.BuilderHelper
import com.facebook.appevents.i_2

class IconListItem(
    val icon: Drawable?,
    val title: String,
    val length: Long,
    val subtitle: String = "",
    val suffix: String
) : ListItem() {

    constructor(appIcon: Drawable?, appName: String, appSize: Long, appDir: String?, packageName: String, appFlags: Int) :
        this(appIcon, appName, appSize, appDir ?: "", packageName)

    override val type: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconListItem) return false
        if (type != other.type) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (length != other.length) return false
        if (subtitle != other.subtitle) return false
        if (suffix != other.suffix) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + suffix.hashCode()
        return result
    }

    override fun toString(): String {
        return BuilderHelper.appendAndClose(
            StringBuilder()
                .append(i_2.f("", "")).append(type)
                .append(i_2.f("", "")).append(icon)
                .append(i_2.f("", "")).append(title)
                .append(i_2.f("", "")).append(length)
                .append(i_2.f("", "")).append(subtitle)
                .append(i_2.f("", "")),
            suffix, ')'
        )
    }
}
