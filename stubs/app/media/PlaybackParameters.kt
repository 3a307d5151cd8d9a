// Stand-in for ExoPlayer's PlaybackParameters under R8's name app.media.PlaybackParameters
package app.media

class PlaybackParameters
