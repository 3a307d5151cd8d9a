// Stand-in for Glide's VideoDecoder.MediaInitializer under R8's name video.MediaInitializer
package video

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface MediaInitializer {
    fun initExtractor(mediaExtractor: MediaExtractor, resource: Any?)

    fun initRetriever(mediaMetadataRetriever: MediaMetadataRetriever, resource: Any?)
}
