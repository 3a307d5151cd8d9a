// Stand-ins for ExoPlayer's SubtitleParser, SubtitleParser.Factory and PgsParser (R8-merged, chosen by kind) under R8's names
package app.subtitle

import app.track.TrackFormat

interface TextTrackDecoder

interface TextTrackDecoderFactory {
    fun getFormatType(format: TrackFormat): Int

    fun createDecoder(format: TrackFormat): TextTrackDecoder

    fun isTextMimeType(format: TrackFormat): Boolean
}

class PgsTrackDecoder(val kind: Int) : TextTrackDecoder
