// Stand-in for emoji2's flatbuffer MetadataList (Table's bb, bb_pos and __offset) under R8's name flatbuffer.MetadataTable
package flatbuffer

import java.nio.ByteBuffer

open class MetadataTable {
    @JvmField
    var buffer: ByteBuffer? = null

    @JvmField
    var position = 0

    fun fieldOffset(vtableOffset: Int) = 0
}
