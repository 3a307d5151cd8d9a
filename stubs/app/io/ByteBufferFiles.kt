// Glide's ByteBufferUtil.toFile under R8's name app.io.ByteBufferFiles
package app.io

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.nio.ByteBuffer

object ByteBufferFiles {
    fun writeToFile(buffer: ByteBuffer, file: File) = ByteBufferUtil.toFile(buffer, file)
}
