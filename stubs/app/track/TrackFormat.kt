// Stand-in for ExoPlayer's Format (sample MIME type and initialization data) under R8's name app.track.TrackFormat
package app.track

class TrackFormat(val mimeType: String, val initData: List<ByteArray>)
