// Stand-in for ExoPlayer's TtmlParser under R8's name app.subtitle.ttml.TtmlTrackDecoder
package app.subtitle.ttml

import app.subtitle.TextTrackDecoder

class TtmlTrackDecoder : TextTrackDecoder
