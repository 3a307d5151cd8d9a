// Stand-in for ExoPlayer's util.Clock under R8's name app.media.clock.Clock
package app.media.clock

interface Clock
