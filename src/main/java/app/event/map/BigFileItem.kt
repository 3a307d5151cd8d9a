/*
 * A big file found in storage, with its kind; rows start unchecked.
 */
package app.event.map

class BigFileItem(
    val name: String,
    val path: String,
    val size: Long,
    val mime: String,
    val lastModified: Long,
    val type: BigFileType
) {
    var checked = false
}
