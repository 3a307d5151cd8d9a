// Stand-ins for ExoPlayer's MediaSource.MediaPeriodId, LoadEventInfo, MediaLoadData, MediaSourceEventListener and CompositeMediaSource under R8's names in media
package media

import java.io.IOException
import playback.EventDispatcher

class MediaPeriodId

class LoadEventInfo

class MediaLoadData(
    @JvmField val dataType: Int,
    @JvmField val trackType: Int,
    @JvmField val mediaStartTimeMs: Long,
    @JvmField val mediaEndTimeMs: Long
)

/**
 * Every method here is abstract, so an implementer must override all of them, unlike ExoPlayer's
 * listener, whose methods have empty defaults.
 */
interface SourceEventListener {
    fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, data: LoadEventInfo, loadEventData: MediaLoadData)

    fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaPeriodId?, data: LoadEventInfo, loadEventData: MediaLoadData)

    fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaPeriodId?, data: LoadEventInfo, loadEventData: MediaLoadData)

    fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        data: LoadEventInfo,
        loadEventData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    )

    fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData)
}

open class CompositeSource {
    @JvmField
    val eventDispatcher = EventDispatcher(listOf(), 0, null)

    @JvmField
    val drmEventDispatcher = EventDispatcher(listOf(), 0, null)

    open fun getMediaPeriodIdForChild(childId: Any?, mediaPeriodId: MediaPeriodId): MediaPeriodId? = mediaPeriodId

    open fun getWindowIndexForChild(childId: Any?, windowIndex: Int) = windowIndex

    open fun getMediaTimeForChild(childId: Any?, mediaTimeMs: Long) = mediaTimeMs
}
