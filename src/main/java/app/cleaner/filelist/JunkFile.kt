/*
 * A scanned junk file as a list row; the data class compares all five fields for equality, while
 * hashCode and toString are written out by hand.
 */
package app.cleaner.filelist

import com.facebook.appevents.i_2

data class JunkFile(
    val size: Long,
    val modifiedTime: Long,
    val name: String,
    val path: String,
    override val type: Int
) : ListItem() {

    // Combined in type, name, size, path, modifiedTime order
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + size.hashCode()
        result = result * 31 + path.hashCode()
        result = result * 31 + modifiedTime.hashCode()
        return result
    }

    /**
     * Each value follows a label from i_2.f, and a closing parenthesis ends the text.
     */
    override fun toString(): String =
        i_2.f("", "") + type +
            i_2.f("", "") + name +
            i_2.f("", "") + size +
            i_2.f("", "") + path +
            i_2.f("", "") + modifiedTime + ")"
}
