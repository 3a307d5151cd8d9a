// Stand-in for ExoPlayer's TrackGroup under R8's name source.TrackGroup
package source

class TrackGroup(val length: Int)
