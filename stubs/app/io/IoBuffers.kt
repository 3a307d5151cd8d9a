// okio's Okio.buffer(Source) under R8's name app.io.IoBuffers
package app.io

import okio.Source
import okio.buffer

object IoBuffers {
    fun buffer(source: Source) = source.buffer()
}
