// Stand-ins for emoji2's TypefaceEmojiRasterizer and MetadataRepo.Node under R8's names text.EmojiEntry and text.EmojiNode
package text

import flatbuffer.MetadataTable

class EmojiEntry(repo: Any, index: Int) {
    fun getEntry() = MetadataTable()

    fun getCodepointsLength() = 0
}

class EmojiNode(defaultChildrenSize: Int) {
    fun put(data: EmojiEntry, start: Int, end: Int) {}
}
