// Stand-in for Glide's ResourceEncoder under R8's name app.encoding.FileEncoder
package app.encoding

import com.bumptech.glide.load.Options
import java.io.File

interface FileEncoder {
    fun encodeGif(resource: Any, file: File, options: Options): Boolean

    fun getEncodingType(options: Options): Int
}
