/*
 * Base of the file-list rows: a type tag plus check and loading flags; every row starts checked.
 */
package app.cleaner.filelist

abstract class ListItem {
    abstract val type: Int
    var checked = true
    var loading = false
    open fun childCount() = 0
}
