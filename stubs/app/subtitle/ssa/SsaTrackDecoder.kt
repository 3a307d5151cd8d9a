// Stand-in for ExoPlayer's SsaParser under R8's name app.subtitle.ssa.SsaTrackDecoder
package app.subtitle.ssa

import app.subtitle.TextTrackDecoder

class SsaTrackDecoder(initData: List<ByteArray>) : TextTrackDecoder
