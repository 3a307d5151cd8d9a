/*
 * Appends a value and then an end character, and returns all the text the builder now holds.
 */
package strings

object BuilderHelper {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, end: Char) = builder.append(value).append(end).toString()
}
