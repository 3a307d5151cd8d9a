// Stand-ins for ExoPlayer's ExtractorOutput, SeekMap and TrackOutput under R8's names
package app.extractor

interface ExtractorSink {
    fun onTrackSelected(seekPoints: SeekPoints)

    fun endTracks()

    fun track(id: Int, type: Int): TrackSink
}

interface SeekPoints

interface TrackSink
