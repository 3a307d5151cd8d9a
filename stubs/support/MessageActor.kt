// DataStore's SimpleActor (messageQueue) and OkHttp's DiskLruCache.Editor (detach is internal to OkHttp) under R8's names
package support

class MessageActor(@JvmField val messageQueue: channels.ChannelBuffer)

class CacheEditor {
    fun detach() {}
}
