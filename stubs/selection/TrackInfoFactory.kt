// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory under R8's name selection.TrackInfoFactory
package selection

import lists.FrozenList
import source.TrackGroup

interface TrackInfoFactory {
    fun createTrackInfos(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): FrozenList
}
