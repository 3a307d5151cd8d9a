// R8's merged outline class o6.MediaTypes: parse = okhttp3.MediaType.parse (null for an unreadable type), get = okhttp3.MediaType.get
package o6

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object MediaTypes {
    @JvmStatic
    fun parse(mediaType: String): MediaType? = mediaType.toMediaTypeOrNull()

    @JvmStatic
    fun get(mediaType: String) = mediaType.toMediaType()
}
