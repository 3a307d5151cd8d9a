/*
 * Each constructor fills the same untyped fields with different objects. In exchange mode, `call`
 * is a `RealCall`, `finder` an `ExchangeFinder`, `codec` set, and `delegate` the codec's
 * connection. In clock mode, `finder` is the listener, `call` a `StandaloneClock`, and
 * `bodyFromCache` true. Every method casts the fields to one mode's types, so it works only on an
 * instance built by the matching constructor.
 */
package app.http

import app.http.codec.ExchangeCodec
import app.http.connection.RealCall
import app.http.connection.ExchangeFinder
import app.http.connection.RequestBodySink
import app.http.connection.ResponseBodySource
import app.http.connection.RealConnection
import app.http.http2.ConnectionShutdownException
import app.http.http2.StreamResetException
import okhttp3.Request
import okhttp3.Response
import app.http.message.ResponseBody
import app.http.message.ResponseBuilder
import okio.buffer
import app.media.PlaybackParameters
import app.media.clock.Clock
import java.io.IOException

/** Transmits a single HTTP request and response pair over an [ExchangeCodec], which handles the actual I/O.
 * Built from a listener and a [Clock] instead, it serves as a playback clock that follows a delegate
 * source or a standalone clock. */
class HttpExchange : PlaybackSource {
  /** True if there was an exception and we couldn't complete this exchange for whatever reason.  */
  @JvmField
  public var trackingFailed = false

  /**
   * Holds an `ExchangeFinder` or a `PlaybackParametersListener`, depending on the constructor.
   */
  @JvmField
  val finder: Any

  /**
   * Holds a `RealCall` in exchange mode or a `StandaloneClock` in clock mode.
   */
  @JvmField
  val call: Any

  /**
   * In clock mode it starts true, which makes `positionUs` read the standalone clock and `isEnded`
   * return false. `openRequestBody` overwrites it with its `duplex` flag.
   */
  @JvmField
  var bodyFromCache: Boolean = false

  @JvmField
  var codec: Any? = null

  /**
   * In clock mode this starts null, so playback queries fall back to the standalone clock until it
   * is set.
   */
  @JvmField
  var delegate: Any? = null

  constructor(call: RealCall, finder: ExchangeFinder, codec: ExchangeCodec) {
    this.call = call
    this.finder = finder
    this.codec = codec
    this.delegate = codec.connection()
  }

  constructor(finder: PlaybackParametersListener, clock: Clock) {
    this.finder = finder
    call = StandaloneClock(clock)
    bodyFromCache = true
  }

  /**
   * The delegate gets the parameters first, and the ones it then reports are what the standalone
   * clock receives, so the two stay in step.
   */
  override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
    var parameters = playbackParameters
    val source = delegate as PlaybackSource?

    if (source != null) {
      source.setPlaybackParameters(parameters)
      parameters = (delegate as PlaybackSource).playbackParameters
    }

    (call as StandaloneClock).setPlaybackParameters(parameters)
  }

  override val playbackParameters: PlaybackParameters
    get() {
      val source = delegate as PlaybackSource?
      return if (source != null) source.playbackParameters else (call as StandaloneClock).parameters
    }

  override val positionUs: Long
    get() {
      if (bodyFromCache) {
        return (call as StandaloneClock).positionUs
      } else {
        val source = delegate as PlaybackSource
        return source.positionUs
      }
    }

  override fun isEnded(): Boolean {
    if (bodyFromCache) {
      return false
    } else {
      val source = delegate as PlaybackSource
      return source.isEnded()
    }
  }

  /**
   * Records the failure before handing off, so the connection's counters are updated before
   * `messageDone` sees the exception.
   */
  fun finishExchange(requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
    e?.let { trackFailure(it) }

    return (call as RealCall).messageDone(this, responseDone, requestDone, e)
  }

  fun openRequestBody(request: Request, duplex: Boolean): RequestBodySink {
    bodyFromCache = duplex
    // A request without a body throws here; callers must only open bodies for requests that carry
    // one.
    val requestBody = request.body!!
    val contentLength = requestBody.contentLength()

    val rawRequestBody = (codec as ExchangeCodec).createRequestBody(request, contentLength)
    return RequestBodySink(this, rawRequestBody, contentLength)
  }

  /**
   * Failures while reading headers are recorded and then rethrown unchanged. A null builder from
   * the codec is passed back as is.
   */
  fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder? {
    try {
      val responseBuilder = (codec as ExchangeCodec).readResponseHeaders(expectContinue)
      if (responseBuilder != null) {
        responseBuilder.exchange = this
      }
      return responseBuilder
    } catch (e: IOException) {
      trackFailure(e)
      throw e
    }
  }

  fun openResponseBody(response: Response): ResponseBody {
    val codec = codec as ExchangeCodec
    try {
      // A missing Content-Type header gives null here. The codec supplies the length, and the raw
      // source is wrapped with this exchange and then buffered.
      val contentTypeHeader = response.header("Content-Type")
      val contentLength = codec.reportedContentLength(response)
      val rawResponseBody = codec.openResponseBodySource(response)
      val responseBody = ResponseBodySource(this, rawResponseBody, contentLength)
      return ResponseBody(contentTypeHeader, contentLength, responseBody.buffer(), 1)
    } catch (e: IOException) {
      trackFailure(e)
      throw e
    }
  }

  /**
   * Marks this exchange as failed, informs the finder, and then updates the connection's health
   * counters under its lock.
   */
  fun trackFailure(e: IOException) {
    trackingFailed = true
    (finder as ExchangeFinder).trackFailure(e)

    val connection = (codec as ExchangeCodec).connection()
    val call = call as RealCall
    synchronized(connection) {
      if (e is StreamResetException) {
        // For error code 8, one refusal is tolerated. `refusedStreamCount` going from 0 to 1
        // changes nothing, while 1 to 2 stops new exchanges and counts a route failure.
        if (e.errorCode == 8) {
          connection.refusedStreamCount++
          if (connection.refusedStreamCount > 1) {
            connection.noNewExchanges = true
            connection.routeFailureCount++
          }
        } else if (e.errorCode != 9 || !call.canceled) {
          connection.noNewExchanges = true
          connection.routeFailureCount++
        }
      } else if (connection.http2Connection == null || e is ConnectionShutdownException) {
        connection.noNewExchanges = true
        if (connection.successCount == 0) {
          RealConnection.connectFailed(call.client, connection.route, e)
          connection.routeFailureCount++
        }
      }
    }
  }
}
