// Stand-in for ExoPlayer's DvbParser under R8's name app.subtitle.dvb.DvbTrackDecoder
package app.subtitle.dvb

import app.subtitle.TextTrackDecoder

class DvbTrackDecoder(initData: List<ByteArray>) : TextTrackDecoder
