/*
 * Gathers several unrelated callbacks into one class: subtitle decoder selection by MIME type,
 * writing GIF bytes to a file, SHA-256 digests for an object pool, ByteBuffer-backed media
 * sources, stack trace trimming, default crash settings and wrapping of registrar components. The
 * companion turns Base64, hex, UTF-8 strings or raw arrays into ByteValue. Only createCollection
 * reads kind, so every other method behaves the same on each instance. isTextMimeType accepts
 * exactly the eight types that getFormatType and createDecoder handle, so checking it first keeps
 * those two from throwing.
 */
package app.media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.fragment.app.q0_2
import app.bytes.ByteValue
import app.checks.RangeChecks
import app.collections.CollectionFactory
import components.Component
import app.concurrent.ExecutorWrapper
import app.crash.StackTraceTrimmer
import app.decode.ByteBufferDataSource
import app.decode.ExecutorProvider
import app.decode.VttTrackDecoder
import app.digest.DigestWrapper
import com.bumptech.glide.load.Options
import app.encoding.FileEncoder
import app.extractor.ExtractorSink
import app.extractor.SeekPoints
import app.extractor.TrackSink
import app.flags.FeatureSwitches
import app.fragment.FragmentHook
import app.gif.FrameSequence
import app.gif.GifImage
import com.bumptech.glide.util.pool.FactoryPools
import app.hex.HexDigits
import app.subtitle.PgsTrackDecoder
import com.bumptech.glide.util.ByteBufferUtil
import app.media2.AdEventForwarder
import app.release.ReleaseHook
import app.resource.ResourceHolder
import video.MediaInitializer
import app.source.Mp4VttTrackDecoder
import app.subtitle.TextTrackDecoder
import app.subtitle.TextTrackDecoderFactory
import app.subtitle.dvb.DvbTrackDecoder
import app.subtitle.ssa.SsaTrackDecoder
import app.subtitle.subrip.SubripTrackDecoder
import app.subtitle.ttml.TtmlTrackDecoder
import app.subtitle.tx3g.Tx3gTrackDecoder
import app.text.Messages
import app.time.TimeSource
import app.track.TrackFormat
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executors
import org.json.JSONObject

class MediaUtils(val kind: Int) :
    SettingsParser,
    FragmentHook,
    TextTrackDecoderFactory,
    MediaInitializer,
    FactoryPools.Factory<DigestWrapper>,
    ExtractorSink,
    ReleaseHook,
    ExecutorProvider,
    StackTraceTrimmer,
    FileEncoder,
    CollectionFactory
{
    companion object {
        var instance: MediaUtils? = null

        @JvmStatic
        fun wrapBytes(bs: ByteArray): ByteValue {
            val length = bs.size
            RangeChecks.checkOffsetAndCount(bs.size, 0, length)
            // Copies the whole array, so later writes to bs do not show through the returned
            // ByteValue.
            return ByteValue(bs.copyOfRange(0, length))
        }

        @JvmStatic
        fun decodeBase64(s: String): ByteValue? {
            // Accepts both standard and URL-safe Base64 ('+' or '-' as 62, '/' or '_' as 63) and
            // skips whitespace anywhere. It returns null on any other character or on a length
            // that cannot form whole bytes.
            fun decodeBase64ToArray(s: String): ByteArray? {
                // Ignore trailing padding and whitespace
                var end = s.length
                while (end > 0) {
                    val c = s[end - 1]
                    if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
                    end--
                }
                // Each character carries 6 bits, so end * 6 / 8 is an upper bound; for example, 8
                // characters give 6 bytes. Whitespace inside the string makes it overshoot, which
                // is why the result is cut down at the end.
                val outLength = (end * 6L / 8L).toInt()
                val out = ByteArray(outLength)
                var bitCount = 0
                var writeCount = 0
                var word = 0
                for (i in 0 until end) {
                    val c = s[i]
                    // 'A'..'Z' map to 0..25. Subtracting 'G' puts 'a' at 26, and digits follow at
                    // 52..61.
                    val bits = when (c) {
                        in 'A'..'Z' -> c - 'A'
                        in 'a'..'z' -> c - 'G'
                        in '0'..'9' -> c - '0' + 52
                        '+', '-' -> 62
                        '/', '_' -> 63
                        '\n', '\r', ' ', '\t' -> {
                            continue
                        }
                        else -> {
                            return null
                        }
                    }
                    // After every fourth character, the low 24 bits of word hold three complete
                    // bytes, written high to low. Older bits above them are dropped by the byte
                    // conversion.
                    word = word shl 6 or bits
                    bitCount++
                    if (bitCount % 4 == 0) {
                        out[writeCount++] = (word shr 16).toByte()
                        out[writeCount++] = (word shr 8).toByte()
                        out[writeCount++] = word.toByte()
                    }
                }
                // Characters left after the last full group of four: one (6 bits) cannot form a
                // byte and is rejected, two (12 bits) give one byte and three (18 bits) give two.
                when (bitCount % 4) {
                    1 -> {
                        return null
                    }
                    2 -> {
                        // Shifting left by 12 lifts the 12 pending bits to the top of a 24-bit
                        // window, so shr 16 takes their first 8.
                        out[writeCount++] = (word shl 12 shr 16).toByte()
                    }
                    3 -> {
                        word = word shl 6
                        out[writeCount++] = (word shr 16).toByte()
                        out[writeCount++] = (word shr 8).toByte()
                    }
                }
                // The array is returned as is when no whitespace was skipped, otherwise it is
                // copied down to the bytes written.
                return if (writeCount == out.size) {
                    out
                } else {
                    out.copyOf(writeCount)
                }
            }
            val bytes = decodeBase64ToArray(s)
            return if (bytes != null) ByteValue(bytes) else null
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteValue {
            // Two characters make one byte, so an odd length throws IllegalArgumentException
            // before any decoding.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first character of each pair gives the high four bits and the second the low
                // four. The sum is narrowed to a byte, so pair values above 127 become negative.
                val d1 = HexDigits.decodeDigit(hex[i * 2]) shl 4
                val d2 = HexDigits.decodeDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteValue(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteValue = ByteValue(s.toByteArray(Charsets.UTF_8)).apply {
            utf8 = s
        }

        @JvmStatic
        fun defaultSettings(timeSource: TimeSource): CrashSettings {
            val sessionData = androidx.work.n_2(8)
            val featureSwitches = FeatureSwitches(true, false, false)
            // Default settings stay valid for one hour
            val expiresAt = timeSource.getCurrentTimeMillis() + 3600000
            return CrashSettings(expiresAt, sessionData, featureSwitches, 10.0, 1.2, 60)
        }
    }

    // The JSON is ignored, so every parse gives the fixed defaults with a fresh expiry.
    override fun parseSettings(timeSource: TimeSource, json: JSONObject): CrashSettings {
        return defaultSettings(timeSource)
    }

    // Keeps the first and last halves of an oversized stack trace
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>?): Array<StackTraceElement>? {
        // With 1500 elements, indices 0..511 and 988..1499 are kept, exactly 1024 in all. Traces
        // of 1024 or fewer come back as the same array, and a null array throws at the size check.
        val MAX_STACK_TRACE_LENGTH = 1024
        return if (elements!!.size <= MAX_STACK_TRACE_LENGTH) {
            elements
        } else {
            val headLength = MAX_STACK_TRACE_LENGTH / 2
            val tailLength = elements.size - headLength
            val newTrace = arrayOfNulls<StackTraceElement>(MAX_STACK_TRACE_LENGTH)
            System.arraycopy(elements, 0, newTrace, 0, headLength)
            System.arraycopy(elements, tailLength, newTrace, headLength, elements.size - tailLength)
            newTrace as Array<StackTraceElement>
        }
    }

    // Sorts the eight supported types into groups 1 and 2, and any other type throws.
    override fun getFormatType(format: TrackFormat): Int {
        return when (format.mimeType) {
            "text/x-ssa", "text/vtt", "application/x-subrip", "application/ttml+xml" -> 1
            "application/x-mp4-vtt", "application/x-quicktime-tx3g", "application/pgs", "application/dvbsubs" -> 2
            else -> throw IllegalArgumentException(Messages.append("Unsupported MIME type: ", format.mimeType))
        }
    }

    // Only the SSA, DVB and tx3g decoders receive the format's initData.
    override fun createDecoder(format: TrackFormat): TextTrackDecoder {
        return when (format.mimeType) {
            "text/x-ssa" -> SsaTrackDecoder(format.initData)
            "text/vtt" -> VttTrackDecoder(4)
            "application/x-subrip" -> SubripTrackDecoder()
            "application/x-mp4-vtt" -> Mp4VttTrackDecoder(16)
            "application/pgs" -> PgsTrackDecoder(10)
            "application/dvbsubs" -> DvbTrackDecoder(format.initData)
            "application/x-quicktime-tx3g" -> Tx3gTrackDecoder(format.initData)
            "application/ttml+xml" -> TtmlTrackDecoder()
            else -> throw IllegalArgumentException(Messages.append("Unsupported MIME type: ", format.mimeType))
        }
    }

    override fun encodeGif(resource: Any, file: File, options: Options): Boolean {
        // A resource that is not a ResourceHolder holding a GifImage, or a frame loader that is
        // not a FrameSequence, raises ClassCastException, which the catch does not handle.
        val source = (resource as ResourceHolder).get() as GifImage
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing the file does not
            // move the decoder's buffer.
            val buffer = (source.state.frameLoader as FrameSequence).decoder.rawData.asReadOnlyBuffer()
            ByteBufferUtil.toFile(buffer, file)
            return true
        } catch (ioe: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", ioe)
            }
            return false
        }
    }

    override fun get(): Any? {
        // Each call creates a new single-thread executor, and the caller owns its shutdown.
        val executor = ExecutorWrapper(Executors.newSingleThreadExecutor(), 2)
        return executor
    }

    override fun getEncodingType(options: Options): Int {
        return 1
    }

    override fun createCollection(): Any {
        return when (kind) {
            11 -> TreeSet<Any>()
            12 -> ArrayList<Any>()
            else -> TreeMap<Any, Any>()
        }
    }

    override fun create(): DigestWrapper {
        // Called when the pool has no free digest. The checked NoSuchAlgorithmException is
        // rethrown unchecked.
        return try {
            DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor, source: Any?) {
        // Any source other than a ByteBuffer fails this cast. initRetriever has the same
        // requirement.
        val buffer = source as ByteBuffer
        val dataSource = ByteBufferDataSource(buffer)
        extractor.setDataSource(dataSource)
    }

    override fun initRetriever(retriever: MediaMetadataRetriever, source: Any?) {
        retriever.setDataSource(ByteBufferDataSource(source as ByteBuffer))
    }

    override fun isTextMimeType(format: TrackFormat): Boolean {
        return format.mimeType in listOf(
            "text/x-ssa",
            "text/vtt",
            "application/x-mp4-vtt",
            "application/x-subrip",
            "application/x-quicktime-tx3g",
            "application/pgs",
            "application/dvbsubs",
            "application/ttml+xml"
        )
    }

    // Extractor output is not accepted here: this callback, endTracks and track all throw
    // UnsupportedOperationException.
    override fun onTrackSelected(seekPoints: SeekPoints) {
        throw UnsupportedOperationException()
    }

    override fun reset() {}

    override fun onAttachFragment(fragment: q0_2) {}

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun track(id: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    override fun release() {}

    // Encoding 7 gives 6 channels, and every other value gives 3.
    fun getMaxChannels(sampleEncoding: Int) = if (sampleEncoding == 7) 6 else 3

    // Each named component is rebuilt with an AdEventForwarder as its factory, and all its other
    // fields are copied. Components without a name pass through unchanged, and the output keeps
    // the registrar's order.
    fun wrapComponents(registrar: ComponentRegistrar): List<Component> {
        val list = ArrayList<Component>()
        registrar.components.forEach {
            var component = it
            val componentName = component.name
            if (componentName != null) {
                val factory = AdEventForwarder(componentName, component)
                component = Component(
                    componentName,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    component.kind,
                    factory,
                    component.events
                )
            }
            list.add(component)
        }
        return list
    }
}
