// Stand-in for Glide's DiskCache under R8's name diskcache.DiskCache
package diskcache

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache.Writer
import java.io.File

interface DiskCache {
    fun getFile(key: Key?): File?

    fun write(key: Key?, writer: Writer?)

    fun clear()
}
