/*
 * append hands both strings to concat2 and returns its result.
 */
package app.text

object Messages {
    @JvmStatic
    fun append(a: String, b: String) = concat2(a, b)
}
