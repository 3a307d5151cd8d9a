// Stand-in for okio's hex-digit decoding under R8's name app.hex.HexDigits
package app.hex

object HexDigits {
    fun decodeDigit(c: Char): Int = Character.digit(c, 16).also { require(it >= 0) { "Unexpected hex digit: $c" } }
}
