// Stand-ins for ExoPlayer's WebvttParser (R8-merged, chosen by kind), a Supplier<Executor> and Glide's ByteBuffer MediaDataSource under R8's names
package app.decode

import android.media.MediaDataSource
import app.subtitle.TextTrackDecoder
import java.nio.ByteBuffer

class VttTrackDecoder(val kind: Int) : TextTrackDecoder

interface ExecutorProvider {
    fun get(): Any?
}

class ByteBufferDataSource(private val data: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (position >= data.limit()) return -1
        val n = minOf(size.toLong(), data.limit() - position).toInt()
        data.duplicate().apply { position(position.toInt()) }.get(buffer, offset, n)
        return n
    }

    override fun getSize() = data.limit().toLong()

    override fun close() {}
}
