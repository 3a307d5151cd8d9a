// Stand-ins for Glide's VideoDecoder.MediaInitializer and ExoPlayer's Mp4WebvttParser (R8-merged, chosen by kind) under R8's names
package app.source

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import app.subtitle.TextTrackDecoder

interface MediaSourceSetter {
    fun setExtractorSource(extractor: MediaExtractor, source: Any)

    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any)
}

class RangeHolder(val kind: Int) : TextTrackDecoder
