// Stand-ins for Glide's GifDrawable (its state's frame loader) and GifFrameLoader (its decoder's data) under R8's names
package app.gif

import java.nio.ByteBuffer

class GifImage(val state: State) {
    class State(val frameLoader: Any)
}

class FrameSequence(val decoder: Decoder) {
    class Decoder(val rawData: ByteBuffer)
}
