/*
 * A list entry that owns child entries and an expanded flag, with value equality over type,
 * children and expanded, so two groups match only when all three do.
 */
package app.cleaner.filelist

import com.facebook.appevents.i_2
import strings.BuilderHelper

class GroupItem(
    override val type: Int,
    val children: ArrayList<ListItem>
) : ListItem() {

    /**
     * The flag feeds equals and hashCode, so flipping it changes the hash of an item already
     * stored in a hash-based collection.
     */
    var expanded = false

    override fun childCount() = children.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupItem) return false

        if (type != other.type) return false
        if (children != other.children) return false
        if (expanded != other.expanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + children.hashCode()
        result = 31 * result + if (expanded) 1 else 0
        return result
    }

    override fun toString(): String {
        return BuilderHelper.appendAndClose(
            StringBuilder()
                .append(i_2.f("", "")).append(type)
                .append(i_2.f("", "")).append(children)
                .append(i_2.f("", "")),
            expanded, ')'
        )
    }
}
