// Stand-in for okio's ByteString (its data and cached utf8) under R8's name app.bytes.ByteValue
package app.bytes

class ByteValue(val data: ByteArray) {
    var utf8: String? = null
}
