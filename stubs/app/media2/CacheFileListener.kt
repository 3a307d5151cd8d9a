// Stand-ins for an unidentified ad SDK's media-cache listener and ExoPlayer's DefaultTrackSelector TextTrackInfo and Parameters, under R8's names in app.media2
package app.media2

import java.io.File
import source.TrackGroup

interface CacheFileListener {
    fun onFileReady(cache: File)
}

class SelectionParameters

class TrackInfo(rendererIndex: Int, trackGroup: TrackGroup, trackIndex: Int, parameters: SelectionParameters, formatSupport: Int, selectedAudioLanguage: String)
