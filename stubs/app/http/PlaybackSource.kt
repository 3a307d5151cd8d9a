// Stand-ins for ExoPlayer's MediaClock (with Renderer.isEnded), DefaultMediaClock.PlaybackParametersListener and StandaloneMediaClock under R8's names
package app.http

import app.media.PlaybackParameters
import app.media.clock.Clock

interface PlaybackSource {
    val playbackParameters: PlaybackParameters
    val positionUs: Long

    fun setPlaybackParameters(playbackParameters: PlaybackParameters)

    fun isEnded(): Boolean
}

interface PlaybackParametersListener

class StandaloneClock(clock: Clock) {
    var parameters = PlaybackParameters()
    /**
     * Fixed at 0, while ExoPlayer's standalone clock advances once started.
     */
    val positionUs = 0L

    fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        parameters = playbackParameters
    }
}
