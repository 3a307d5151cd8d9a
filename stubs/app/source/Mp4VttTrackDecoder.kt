// Stand-in for ExoPlayer's Mp4WebvttParser (R8-merged, chosen by kind) under R8's package app.source
package app.source

import app.subtitle.TextTrackDecoder

class Mp4VttTrackDecoder(val kind: Int) : TextTrackDecoder
