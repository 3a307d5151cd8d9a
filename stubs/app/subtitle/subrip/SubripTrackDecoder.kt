// Stand-in for ExoPlayer's SubripParser under R8's name app.subtitle.subrip.SubripTrackDecoder
package app.subtitle.subrip

import app.subtitle.TextTrackDecoder

class SubripTrackDecoder : TextTrackDecoder
