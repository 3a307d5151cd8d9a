/*
 * Holds four untyped fields (callback, context, queue, pending) whose roles depend on which
 * constructor built the instance. The roles are: a singleton of four device-state trackers, an
 * ad-session descriptor checked by two factory functions, an emoji index read from a flatbuffer
 * metadata table, an adapter from support action modes to a framework ActionMode.Callback, a
 * forwarder that remaps a child source's media events into a composite source's window, an
 * analytics listener that blocks on a latch, and a dispatcher that caps concurrent async calls.
 * Each method casts the fields to the types its own role needs, so calling it on an instance built
 * for a different role throws ClassCastException.
 */
package app.analytics

import actionmode.ActionModeWrapper
import androidx.appcompat.view.ActionMode as SupportActionMode
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import calls.AsyncCall
import collection.ArrayCollection
import androidx.collection.SimpleArrayMap
import collection.SparseCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import debuglog.DebugLog
import eventlog.OriginEventLogger
import events.EventLogger
import events.EventReceiver
import flatbuffer.MetadataTable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import httputil.HttpUtil
import okhttp3.internal.threadFactory
import java.io.IOException
import java.io.InterruptedIOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import logging.CrashLogger
import media.CompositeSource
import media.LoadEventInfo
import media.MediaLoadData
import media.MediaPeriodId
import media.SourceEventListener
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.core.internal.view.SupportMenu
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.internal.view.SupportMenuItem
import omsdk.CreativeType
import omsdk.ImpressionType
import omsdk.Owner
import playback.DrmEventListener
import playback.EventDispatcher
import app.events.AnalyticsEventBase
import app.events.DelayedSendCoroutine
import text.EmojiEntry
import text.EmojiNode
import kotlin.jvm.internal.Intrinsics
import work.TaskExecutor

class SessionManager : EventLogger, EventReceiver, Callback, SourceEventListener, DrmEventListener {
    companion object {
        @JvmField
        var instance: SessionManager? = null

        /**
         * Synchronized on the companion, so concurrent first calls create a single instance. Later
         * calls return it and ignore their arguments. Each tracker gets the application context
         * rather than the context passed in.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: TaskExecutor): SessionManager? {
            if (instance == null) {
                val trackers = SessionManager()
                val ctx = context.applicationContext
                // In this role callback holds charging, context battery, queue network and pending
                // storage state.
                trackers.callback = ChargingStateTracker(ctx, taskExecutor)
                trackers.context = BatteryStateTracker(ctx, taskExecutor)
                trackers.queue = NetworkStateTracker(ctx, taskExecutor)
                trackers.pending = StorageStateTracker(ctx, taskExecutor)
                instance = trackers
            }
            return instance
        }

        /**
         * requireNotNull throws IllegalArgumentException for a null creative type. A NONE
         * impression owner is rejected. DEFINED_BY_JAVASCRIPT as either the creative type or the
         * impression type is allowed only when the impression owner is not NATIVE.
         */
        @JvmStatic
        fun createNativeSession(
            creativeType: CreativeType?,
            impressionType: ImpressionType?,
            impressionOwner: Owner?,
            mediaEventsOwner: Owner?
        )
                : SessionManager {
            requireNotNull(creativeType) { "CreativeType is null" }
            if (impressionOwner == Owner.NONE) {
                throw IllegalArgumentException("Impression owner is none")
            }
            if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT
                && impressionOwner == Owner.NATIVE
            ) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as "
                            + "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript"
                )
            }
            if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT
                && impressionOwner == Owner.NATIVE
            ) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as "
                            + "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript"
                )
            }
            val sessionManager = SessionManager(creativeType, impressionType, impressionOwner, mediaEventsOwner)
            return sessionManager
        }

        /**
         * Applies the same owner rules as createNativeSession, but a null creative type is
         * accepted here. For enum constants the === checks behave the same as ==.
         */
        @JvmStatic
        fun createWebSession(
            creativeType: omsdk.CreativeType?,
            impressionType: omsdk.ImpressionType?,
            impressionOwner: omsdk.Owner?,
            mediaEventsOwner: omsdk.Owner?
        ): SessionManager {
            if (impressionOwner == omsdk.Owner.NONE) {
                throw IllegalArgumentException("Impression owner is none")
            }
            if (creativeType === omsdk.CreativeType.DEFINED_BY_JAVASCRIPT
                && impressionOwner === omsdk.Owner.NATIVE
            ) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as "
                            + "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript"
                )
            }
            if (impressionType === omsdk.ImpressionType.DEFINED_BY_JAVASCRIPT
                && impressionOwner === omsdk.Owner.NATIVE
            ) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as "
                            + "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript"
                )
            }
            val sessionManager = SessionManager(creativeType, impressionType, impressionOwner, mediaEventsOwner)
            return sessionManager
        }
    }

    /**
     * Each of these four fields changes meaning with the constructor used, so read the constructor
     * before reading or assigning any of them.
     */
    @JvmField
    var callback: Any? = null
    @JvmField
    var context: Any? = null
    @JvmField
    var queue: Any? = null
    @JvmField
    var pending: Any? = null

    /**
     * The fields are not filled in parameter order: creative type goes to queue, impression type
     * to pending, impression owner to callback and media-events owner to context.
     */
    constructor(creativeType: Enum<*>?, impressionType: Enum<*>?, impressionOwner: Enum<*>?, mediaEventsOwner: Enum<*>?) {
        this.queue = creativeType
        this.pending = impressionType
        this.callback = impressionOwner
        this.context = mediaEventsOwner
    }

    /**
     * This layout feeds onFailure, which reads callback and pending back as Strings, queue as an
     * IntRef and context as an AnalyticsEventBase.
     */
    constructor(eventName: String?, tracker: Any?, counter: Serializable?, payload: Any?) {
        this.callback = eventName
        this.context = tracker
        this.queue = counter
        this.pending = payload
    }

    constructor()

    /**
     * Kind 10 fills all four fields with collections. Any other kind builds three deques and
     * leaves callback null, which is the dispatcher layout: context holds ready calls, queue
     * running calls, and callback later receives the lazily created executor.
     */
    constructor(kind: Int) {
        when (kind) {
            10 -> {
                this.callback = ArrayCollection()
                this.context = SparseArray<Any>()
                this.queue = SparseCollection()
                this.pending = ArrayCollection()
            }
            else -> {
                this.context = ArrayDeque<Any>()
                this.queue = ArrayDeque<Any>()
                this.pending = ArrayDeque<Any>()
            }
        }
    }

    /**
     * Builds the emoji index: pending keeps the typeface, callback the metadata table, and queue
     * the root EmojiNode into which every entry is inserted.
     */
    constructor(typeface: Typeface, metadataTable: MetadataTable) {
        this.pending = typeface
        this.callback = metadataTable
        this.queue = EmojiNode(1024)
        val table = this.callback
        var customFontDirectoryLength: Int
        // Reads the vector at field slot 6 through one indirection: the int at start is a relative
        // offset, and the int found at start plus that offset is the vector length. An absent
        // field (offset 0) gives length 0, an empty char array and no entries.
        val customFontFieldOffset = (table as MetadataTable).fieldOffset(6)
        if (customFontFieldOffset != 0) {
            val start = customFontFieldOffset + table.position
            customFontDirectoryLength = {
                val buffer = table.buffer as ByteBuffer
                buffer.getInt(buffer.getInt(start) + start)
            }()
        } else {
            customFontDirectoryLength = 0
        }
        // Each entry gets two chars because Character.toChars can write a surrogate pair. Entry i
        // writes at index i * 2, so three entries need six chars.
        this.context = CharArray(customFontDirectoryLength * 2)
        // The same vector length is read a second time to bound the insertion loop, so the array
        // size and the loop count always agree.
        val customFontOffset = (this.callback as MetadataTable).fieldOffset(6)
        var customFontFedDataLength: Int
        if (customFontOffset != 0) {
            val start = customFontOffset + (this.callback as MetadataTable).position
            customFontFedDataLength = {
                val buffer = (this.callback as MetadataTable).buffer as ByteBuffer
                buffer.getInt(buffer.getInt(start) + start)
            }()
        } else {
            customFontFedDataLength = 0
        }
        for (i in 0 until customFontFedDataLength) {
            val metadata = EmojiEntry(this, i)
            // Reads int field slot 4 of the entry's table, or 0 when that field is absent.
            val fontId = metadata.getEntry().run {
                val offset = fieldOffset(4)
                if (offset != 0) (buffer as ByteBuffer).getInt(offset + position) else 0
            }
            // A code point in the Basic Multilingual Plane fills only the first of its two slots
            // and leaves the second at zero. An invalid code point makes toChars throw
            // IllegalArgumentException.
            Character.toChars(fontId, this.context as CharArray, i * 2)
            // Entries need at least one codepoint, because the put below uses length minus 1 as
            // the end index and would get -1 for an empty entry.
            require(metadata.getCodepointsLength() > 0) { "invalid metadata codepoint length" }

            (this.queue as EmojiNode).put(metadata, 0, metadata.getCodepointsLength() - 1)
        }
    }

    /**
     * Maps the child's window index and period id into the composite source's terms. It returns
     * false when a non-null period id has no mapping, and callers then drop the event. Both
     * dispatchers (context for media events, queue for DRM events) are rebuilt only when the
     * window or period differs from the one they hold; otherwise they are reused.
     */
    fun updateMediaPeriod(windowIndex: Int, mediaPeriodId: MediaPeriodId?): Boolean {
        val source = this.pending as CompositeSource
        val childPeriodId: MediaPeriodId?
        if (mediaPeriodId != null) {
            childPeriodId = source.getMediaPeriodIdForChild(this.callback, mediaPeriodId) ?: return false
        } else {
            childPeriodId = null
        }
        val queryWindowIndex: Int = (source.getWindowIndexForChild(callback, windowIndex))
        val dispatcher = context as EventDispatcher
        // Intrinsics.areEqual is null-safe equals, so two null period ids count as equal.
        if (dispatcher.windowIndex != queryWindowIndex || !Intrinsics.areEqual(dispatcher.mediaPeriodId, childPeriodId)) {
            context = EventDispatcher(
                source.eventDispatcher.listeners,
                queryWindowIndex,
                childPeriodId
            )
        }
        val drmDispatcher = (queue as EventDispatcher)
        if (drmDispatcher.windowIndex != queryWindowIndex || !Intrinsics.areEqual(drmDispatcher.mediaPeriodId, childPeriodId)) {
            queue = EventDispatcher(
                source.drmEventDispatcher.listeners,
                queryWindowIndex,
                childPeriodId
            )
        }
        return true
    }

    /**
     * Searches the list in queue by identity. Repeated calls for the same support mode therefore
     * return the same wrapper, and a new wrapper is appended only on the first call.
     */
    fun getActionModeWrapper(mode: SupportActionMode): ActionModeWrapper {
        @Suppress("UNCHECKED_CAST")
        queue as ArrayList<ActionModeWrapper?>

        val count = (queue as ArrayList<ActionModeWrapper?>).size
        for (i in 0 until count) {
            val wrapper = (queue as ArrayList<ActionModeWrapper?>)[i]
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(context as Context, mode)
        (queue as ArrayList<ActionModeWrapper?>).add(wrapper)
        return wrapper
    }

    /**
     * Menu wrappers are cached in the pending map keyed by the support menu, so every callback for
     * one menu sees the same wrapper object.
     */
    fun onCreateActionModeWrapper(mode: SupportActionMode, menu: SupportMenu): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val menus = pending as SimpleArrayMap<Any?, Any?>
        var wrapperMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrapperMenu == null) {
            wrapperMenu = MenuWrapperICS(context as Context, menu)
            menus.put(menu, wrapperMenu)
        }
        return (callback as ActionMode.Callback).onCreateActionMode(wrapper, wrapperMenu)
    }

    /**
     * Unlike menus, item wrappers are not cached: each click builds a fresh MenuItemWrapperICS.
     */
    fun onActionItemClickedWrapper(mode: SupportActionMode, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val menuItemWrapper = MenuItemWrapperICS(context as Context, item as SupportMenuItem)
        return (callback as ActionMode.Callback)
            .onActionItemClicked(wrapper, menuItemWrapper)
    }

    /**
     * Despite their names, both locals are media times: the start and end times mapped through the
     * composite source for child callback. When neither changes, the original object is returned;
     * otherwise a new MediaLoadData is built with the data and track types unchanged.
     */
    fun adjustMediaLoadData(data: MediaLoadData, mediaPeriodId: MediaPeriodId?): MediaLoadData {
        val adjustedWindowIndex = (pending as CompositeSource).getMediaTimeForChild(callback, data.mediaStartTimeMs)
        val adjustedMediaPeriod =
            (pending as CompositeSource).getMediaTimeForChild(callback, data.mediaEndTimeMs)
        return if (adjustedWindowIndex == data.mediaStartTimeMs && adjustedMediaPeriod == data.mediaEndTimeMs) {
            data
        } else {
            MediaLoadData(
                data.dataType,
                data.trackType,
                adjustedWindowIndex,
                adjustedMediaPeriod
            )
        }
    }

    /**
     * Each load callback forwards only when updateMediaPeriod succeeds. By then context holds a
     * dispatcher for the mapped window and period, and the load data's times are remapped the same
     * way.
     */
    override fun onLoadStarted(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        data: LoadEventInfo,
        loadEventData: MediaLoadData
    ) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            (context as EventDispatcher)
                .loadStarted(data, adjustMediaLoadData(loadEventData, mediaPeriodId))
        }
    }

    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        data: LoadEventInfo,
        loadEventData: MediaLoadData
    ) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            (context as EventDispatcher)
                .loadCompleted(data, adjustMediaLoadData(loadEventData, mediaPeriodId))
        }
    }

    override fun onLoadCanceled(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        data: LoadEventInfo,
        loadEventData: MediaLoadData
    ) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            (context as EventDispatcher)
                .loadCanceled(data, adjustMediaLoadData(loadEventData, mediaPeriodId))
        }
    }

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        data: LoadEventInfo,
        loadEventData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            (context as EventDispatcher)
                .loadError(
                    data,
                    adjustMediaLoadData(loadEventData, mediaPeriodId),
                    error,
                    wasCanceled
                )
        }
    }

    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        mediaLoadData: MediaLoadData
    ) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            (context as EventDispatcher)
                .downstreamFormatChanged(adjustMediaLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    /**
     * After logging, schedules a DelayedSendCoroutine on the CoroutineScope held by the event
     * base's lazy receiver. It receives the IntRef in queue, the String in pending, the event base
     * itself and the String in callback.
     */
    override fun onFailure(call: Call, e: IOException) {
        com.facebook.appevents.i_2.f("", "")
        com.facebook.appevents.i_2.f("", "")
        e.message

        DebugLog.log(com.facebook.appevents.i_2.f("", ""))

        (this.context as AnalyticsEventBase).run {
            ((receiver as Lazy<*>).value as CoroutineScope).launch(
                block = DelayedSendCoroutine(
                    this@SessionManager.queue as kotlin.jvm.internal.Ref.IntRef,
                    this@SessionManager.pending as String,
                    this, this@SessionManager.callback as String
                )
            )
        }
    }

    /**
     * Reading the body with string() consumes it, and the text is not kept.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        com.facebook.appevents.i_2.f("", "")
        com.facebook.appevents.i_2.f("", "")
        com.facebook.appevents.i_2.f("", "")
        val responseBody = response.body
        responseBody?.string()

        DebugLog.log(com.facebook.appevents.i_2.f("", ""))
    }

    /**
     * Counts down only for "_ae" events, and only while logAppException has a latch installed.
     * Whenever pending is null, the event is ignored.
     */
    override fun onEvent(bundle: Bundle?, name: String?) {
        val latch = this.pending as CountDownLatch? ?: return
        if ("_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Synchronizing on the queue object lets only one caller wait at a time. The latch is
     * installed before logEvent, so a callback that arrives during logEvent still counts. The wait
     * lasts 500 units of the TimeUnit in context, and pending is cleared afterwards so later
     * events are ignored.
     */
    override fun logAppException(parameters: Bundle?) {
        synchronized(this.queue as Any) {
            CrashLogger.INSTANCE.debug("Logging event _ae to Firebase Analytics with params $parameters")
            this.pending = CountDownLatch(1)

            (this.callback as OriginEventLogger).logEvent(parameters)

            CrashLogger.INSTANCE.debug("Awaiting app exception callback from Analytics...")
            try {
                val awaitSuccess = (this.pending as CountDownLatch).await(
                    500,
                    (this.context as TimeUnit)
                )
                if (awaitSuccess) {
                    CrashLogger.INSTANCE.debug("App exception callback received from Analytics listener.")
                } else {
                    CrashLogger.INSTANCE.warn(
                        "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                        null
                    )
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            this.pending = null
        }
    }

    /**
     * Removal happens under the lock and promotion after it. A call that is not in the deque
     * throws AssertionError and is not followed by promotion.
     */
    fun finishCall(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteAndExecuteCalls()
    }

    /**
     * The per-host count is decremented first, so the promotion that follows can already use that
     * host's freed slot.
     */
    fun finished(call: AsyncCall) {
        call.callsPerHost.decrementAndGet()
        @Suppress("UNCHECKED_CAST")
        finishCall(queue as ArrayDeque<Any?>, call)
    }

    /**
     * Moves ready calls (context) into running calls (queue) in order. It stops at 64 running
     * calls and skips, but keeps queued, any call whose host already has 5. For example, with 63
     * running and ready calls [A on a full host, B, C], A stays, B is promoted to make 64, and the
     * loop breaks before C. Execution happens outside the lock.
     */
    fun promoteAndExecuteCalls() {
        val executableCalls = ArrayList<AsyncCall>()
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val i = (context as ArrayDeque<AsyncCall>).iterator()
            while (i.hasNext()) {
                val asyncCall = i.next()
                @Suppress("UNCHECKED_CAST")
                if ((queue as ArrayDeque<AsyncCall>).size >= 64) break  // Max capacity.
                if (asyncCall.callsPerHost.get() >= 5) continue  // Host max capacity.

                i.remove()
                asyncCall.callsPerHost.incrementAndGet()
                executableCalls.add(asyncCall)
                @Suppress("UNCHECKED_CAST")
                (queue as ArrayDeque<AsyncCall>).add(asyncCall)
            }
            // running call counts; the results are not used
            synchronized(this) {
                (queue as ArrayDeque<*>).size
                (pending as ArrayDeque<*>).size
            }
        }

        for (i in executableCalls.indices) {
            val asyncCall = executableCalls[i]
            val executorService = synchronized(this) {
                // The executor is created lazily on first need: no core threads, an unbounded
                // maximum, a 60 second idle timeout, and a SynchronousQueue that hands each call
                // straight to a thread, starting a new one when none is idle.
                if (this.callback as ThreadPoolExecutor? == null) {
                    this.callback = ThreadPoolExecutor(
                        0,
                        Int.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        SynchronousQueue<Runnable>(),
                        threadFactory(HttpUtil.clientName + " Dispatcher", false)
                    )
                }
                this.callback as ThreadPoolExecutor
            }
            val call = asyncCall.call
            // On success, continue skips the finished call. On rejection, the call fails with an
            // InterruptedIOException that carries the cause, its callback is notified, and its
            // running slot is released. Any other throwable also releases the slot before being
            // rethrown.
            try {
                try {
                    executorService.execute(asyncCall)
                    continue
                } catch (e: RejectedExecutionException) {
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    call.noMoreExchanges(ioException)
                    asyncCall.responseCallback.onFailure(call, ioException)
                }
            } catch (e: Throwable) {
                call.client.dispatcher.finished(asyncCall)
                throw e
            }
            call.client.dispatcher.finished(asyncCall)
        }
    }
}
