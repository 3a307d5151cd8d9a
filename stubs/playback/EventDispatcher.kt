// Stand-ins for ExoPlayer's DrmSessionEventListener and MediaSourceEventListener.EventDispatcher under R8's names in playback
package playback

import java.io.IOException
import media.LoadEventInfo
import media.MediaLoadData
import media.MediaPeriodId

interface DrmEventListener

class EventDispatcher(@JvmField val listeners: List<Any>, @JvmField val windowIndex: Int, @JvmField val mediaPeriodId: MediaPeriodId?) {
    /**
     * Does nothing; ExoPlayer forwards each event to every added listener.
     */
    fun loadStarted(info: LoadEventInfo, data: MediaLoadData) {}

    fun loadCompleted(info: LoadEventInfo, data: MediaLoadData) {}

    fun loadCanceled(info: LoadEventInfo, data: MediaLoadData) {}

    fun loadError(info: LoadEventInfo, data: MediaLoadData, error: IOException, wasCanceled: Boolean) {}

    fun downstreamFormatChanged(data: MediaLoadData) {}
}
