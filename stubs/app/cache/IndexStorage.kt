// ExoPlayer's CachedContentIndex.Storage, CachedContent (IndexEntry), ReusableBufferedOutputStream, DefaultContentMetadata, ContentMetadataMutations, the metadata codec and content length, under R8's names in app.cache; metadata values are longs here
package app.cache

import android.util.SparseArray
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.OutputStream

interface IndexStorage {
    val hasCompletedDir: Boolean

    fun putEntry(entry: IndexEntry, customActions: Boolean)

    fun onEntryChanged(entry: IndexEntry)

    fun onTimestamp(timestamp: Long)

    fun save(entries: HashMap<String, IndexEntry>)

    fun writeIndex(entries: HashMap<String, IndexEntry>)

    fun readIndex(entries: HashMap<String, IndexEntry>, cpdIndex: SparseArray<String>)

    fun deleteFiles()
}

class IndexEntry(@JvmField val id: Int, @JvmField val key: String, @JvmField val value: DefaultContentMetadata)

/**
 * There is no check that the stream was closed, unlike ExoPlayer, which requires that before
 * reset.
 */
class ReusableBufferedOutputStream(out: OutputStream) : BufferedOutputStream(out) {
    fun reset(out: OutputStream) {
        this.out = out
        count = 0
    }
}

data class DefaultContentMetadata(@JvmField val values: Map<String, Long>) {
    /**
     * This only adds or replaces values; ExoPlayer's mutations can also remove keys.
     */
    fun withMutations(mutations: MetadataMutations) = DefaultContentMetadata(values + mutations.edited)

    companion object {
        @JvmField val EMPTY = DefaultContentMetadata(emptyMap())
    }
}

class MetadataMutations {
    @JvmField val edited = HashMap<String, Long>()

    fun put(value: Long, name: String) {
        edited[name] = value
    }
}

object MetadataCodec {
    fun write(metadata: DefaultContentMetadata, out: DataOutputStream) {
        out.writeInt(metadata.values.size)
        for ((name, value) in metadata.values) {
            out.writeUTF(name)
            out.writeLong(value)
        }
    }

    fun read(input: DataInputStream) = DefaultContentMetadata(List(input.readInt()) { input.readUTF() to input.readLong() }.toMap())
}

object ContentMetadata {
    fun contentLength(metadata: DefaultContentMetadata) = metadata.values[""] ?: -1L
}
