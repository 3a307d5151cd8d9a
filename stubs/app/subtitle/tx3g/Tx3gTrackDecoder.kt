// Stand-in for ExoPlayer's Tx3gParser under R8's name app.subtitle.tx3g.Tx3gTrackDecoder
package app.subtitle.tx3g

import app.subtitle.TextTrackDecoder

class Tx3gTrackDecoder(initData: List<ByteArray>) : TextTrackDecoder
