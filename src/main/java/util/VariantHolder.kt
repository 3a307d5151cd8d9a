package util

import ag.g_2
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.MediaCodec
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import androidx.lifecycle.a1_2
import androidx.lifecycle.d1
import androidx.lifecycle.f1_2
import bi.n_2
import bi.o_2
import com.facebook.ads.AdView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.internal.api.AdViewParentApi
import com.facebook.appevents.i_2
import com.facebook.internal.j0_2
import com.facebook.u_2
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.tp.adx.open.TPInnerAdListener
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.event.InnerSendEventMessage
import com.tp.vast.VastManager
import com.tp.vast.VastVideoConfig
import app.firebase.id.k
import f2.p0_2
import f2.p_2
import i2.l
import j.x_2
import java.lang.reflect.Field
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import n.w_2
import n8.d_2
import o.x0_2
import org.json.JSONException
import org.json.JSONObject
import t0.r_2
import t0.u1_2
import wf.k0_2

/**
 * The meaning of target depends on which constructor built the holder. Each method casts target to
 * the one type it needs, so calling a method meant for another variant throws ClassCastException.
 */
class VariantHolder private constructor(
    @JvmField
    var type: Int,
    @JvmField
    var target: Any?
) : g_2, AdViewParentApi, y7.b_2, SuccessContinuation<Any?, Void>, l, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, w_2, MediaViewListener, r_2, x0_2 {
    /**
     * The boolean is not stored and target stays null.
     */
    constructor(type: Int, value: Boolean) : this(type, null)
    constructor(value: Any, type: Int) : this(type, value)
    /**
     * Type 4 gives an ArrayList, 17 a latch with count 1, 6 a ConcurrentHashMap with initial
     * capacity 1, and any type not listed a HashSet.
     */
    constructor(type: Int) : this(type, null as Any?) {
        when (type) {
            4 -> target = ArrayList<Any?>()
            17 -> target = CountDownLatch(1)
            12 -> target = hi.l(gi.c_2.i, TimeUnit.MINUTES)
            6 -> target = ConcurrentHashMap<Any, Any>(1)
            else -> target = HashSet<Any?>()
        }
    }

    constructor(base: String, params: Bundle?) : this(8, null) {
        var params: Bundle? = params
        // A null Bundle becomes an empty one, so j0_2.a never receives null params.
        params = if (params != null) params else Bundle()
        val actions = com.facebook.internal.x_2.values()
        val actionNames = ArrayList<Any?>(actions.size)
        for (action in actions) {
            actionNames.add(action.b)
        }
        // If base names one of the actions, the path is "<base>/dialog/" on "fb.gg". Otherwise
        // base goes after "/dialog/" on the host from j0_2.p().
        target =
            if (actionNames.contains(base)) j0_2.a(
                String.format("%s", *arrayOf<Any?>("fb.gg")),
                "$base/dialog/",
                params
            ) else j0_2.a(j0_2.p(), u_2.d() + "/dialog/" + base, params)
    }

    constructor(store: f1_2, factory: d1?) :
            this(store, factory, q1.a_2.b)

    constructor(
        store: f1_2, factory: d1?,
        defaultCreationExtras: q1.b_2
    ) : this(3, null) {
        target = a0.c_2(store, factory, defaultCreationExtras)
    }

    constructor(field: Field) : this(23, field) {
        // Access is opened once here, so later reads through this field need no further setup.
        field.setAccessible(true)
    }

    constructor(uuid: UUID, value: Int, bytes: ByteArray?) : this(20, uuid)

    constructor(owner: k, name: String?) : this(11, owner)

    override fun a() {
    }

    override fun b() {
    }

    override fun c() {
    }

    /**
     * Maps the parameters to queueInputBuffer(index = style, offset 0, size = value,
     * presentationTimeUs = format, flags = type).
     */
    override fun d(style: Int, value: Int, type: Int, format: Long) {
        (target as MediaCodec).queueInputBuffer(style, 0, value, format, type)
    }

    override fun e(type: Int) {
    }

    override fun f() {
    }

    override fun flush() {
    }

    override fun g(view: View, permission: u1_2): u1_2? {
        val dialog = target as n8.e_2
        val previous = dialog.o
        // The previous callback is removed before it is replaced, so this dialog keeps only one
        // entry in W.
        if (previous != null) {
            dialog.h.W.remove(previous)
        }
        dialog.o = d_2(
            dialog.k, permission
        )
        val edgeToEdge = dialog.o
        edgeToEdge.e(dialog.getWindow())
        val behavior = dialog.h
        val current = dialog.o
        val callbacks = behavior.W
        // The check stops the same callback from being added twice when g runs repeatedly.
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        // The insets are returned unchanged.
        return permission
    }

    override fun get(): Any {
        val packageName = ((target as g2.c_2).b as Context).packageName
        // A null package name is reported as an error instead of being returned.
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun h(key: Int, app: Float) {
    }

    override fun i(key: Int) {
    }

    fun noOutputDeviceInfo(context: View): JSONObject {
        return when (type) {
            5 -> {
                val result = dd.b_2.a(0, 0, 0, 0)
                var person: Boolean
                val modeManager = com.bumptech.glide.d_2.a
                val mode = modeManager?.currentModeType
                // The lookup index is 2 unless a manager exists and the mode is 4. A mode of 1 or
                // null gives 2, and a mode of 4 gives the i_2 constant.
                val output =
                    if (modeManager == null || mode == 1 || mode != 4) 2 else i_2.a
                person = dd.a_2.a[x.e_2.d(
                    output
                )] == 1
                // If the put fails, the error is logged and the object is returned without the
                // key.
                try {
                    result.put("noOutputDevice", person)
                } catch (e: JSONException) {
                    com.facebook.appevents.g_2.a(
                        "Error with setting output device status",
                        e
                    )
                }

                result
            }

            else -> {
                val result = od.b_2.a(0, 0, 0, 0)
                var person: Boolean
                val modeManager: UiModeManager? = com.bumptech.glide.d_2.b
                val mode = modeManager?.currentModeType
                val output =
                    if (modeManager == null || mode == 1 || mode != 4) 2 else i_2.c
                person = od.a_2.a[x.e_2.d(
                    output
                )] == 1
                try {
                    result.put("noOutputDevice", person)
                } catch (e: JSONException) {
                    com.facebook.appevents.g_2.b(
                        "Error with setting output device status",
                        e
                    )
                }

                result
            }
        }
    }

    fun getViewModel(e: kotlin.jvm.internal.e_2): a1_2 {
        val jClass: Class<*> = e.b
        var key: String? = null
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            val classNames = kotlin.jvm.internal.e_2.d
            // Every primitive array maps to its mapped name plus "Array". Every non-primitive
            // array falls back to the single key "kotlin.Array".
            if (jClass.isArray) {
                val component = jClass.componentType
                if (component.isPrimitive) {
                    val canonicalName = classNames[component.name] as String?
                    if (canonicalName != null) {
                        key = "${canonicalName}Array"
                    }
                }
                if (key == null) {
                    key = "kotlin.Array"
                }
            } else {
                key = classNames[jClass.name] as String?
                if (key == null) {
                    // When the name has no mapping, the canonical name is used. If that is also
                    // null, the exception below is thrown.
                    key = jClass.canonicalName
                }
            }
        }
        if (key == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        } else {
            // A class com.x.Foo with no mapping gets the key
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo".
            val canonicalName = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key
            var result: a1_2?
            result = (target as a0.c_2).M(canonicalName, e)
            return result
        }
    }

    fun getCachedValue(storageKey: xh.g_2): Any? {
        // Returns null when either the outer or the inner entry is missing.
        return (target as ConcurrentHashMap<xh.g_2, Map<o_2, Any?>>)[storageKey]?.get(
            n_2.a_5
        )
    }

    override fun m(menu: n.l): Boolean {
        val delegate: x_2 = target as x_2
        val callback: Window.Callback? = delegate.n.callback
        // Always returns true, even when there is no window callback.
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * The first entry whose class equals targetClass or is a supertype of it wins, so list order
     * decides. On a non-empty list, a null targetClass throws NullPointerException.
     */
    @Synchronized
    fun findFactory(targetClass: Class<*>?): k5.m_2? {
        val entries = target as ArrayList<b6.f_2>
        val size = entries.size
        for (index in 0 until size) {
            val entry = entries[index]
            if (entry.a.isAssignableFrom(targetClass)) {
                return entry.b
            }
        }
        return null
    }

    fun getOrCompute(storageKey: xh.g_2, compute: ch.a_2<*>): Any {
        val key: o_2 = n_2.a_5
        return getCachedValue(storageKey) ?: run {
            // compute must return non-null, or !! throws before anything is cached.
            val newValue: Any = compute.invoke()!!
            val cache = target as ConcurrentHashMap<xh.g_2, MutableMap<o_2, Any>>
            // The check and the write are separate steps, so concurrent callers may each compute a
            // value, and the last write is kept.
            var values = cache[storageKey]
            if (values == null) {
                values = ConcurrentHashMap(1)
                cache[storageKey] = values
            }
            values[key] = newValue
            newValue
        }
    }

    /**
     * Cancel, failure and success all count down the same latch, so any outcome releases a waiter.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onComplete(v: MediaView) {
        val callback: MediationNativeAdCallback? = (target as l7.e_2).d
        callback?.onVideoComplete()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        AdView.`access$001`(target as AdView, newConfig)
    }

    override fun onEnterFullscreen(instance: MediaView) {
    }

    override fun onExitFullscreen(instance: MediaView) {
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onFullscreenBackground(instance: MediaView) {
    }

    override fun onFullscreenForeground(instance: MediaView) {
    }

    override fun onPause(instance: MediaView) {
    }

    override fun onPlay(instance: MediaView) {
    }

    override fun onSuccess(arg: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onVolumeChange(instance: MediaView, i: Float) {
    }

    fun onAudioSinkError(audioSinkError: Exception?) {
        x1.c_2.m("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val eventDispatcher: p_2 = (target as p0_2).H0
        val handler: Handler? = eventDispatcher.a
        // With no handler the event is dropped, but the log line above is still written.
        handler?.post(f2.n_2(eventDispatcher, audioSinkError, 1))
    }

    @Throws(JSONException::class)
    fun parseSettings(settingsJson: JSONObject): la.b_2 {
        // getInt throws JSONException when the key is missing or not a number. Only version 3 uses
        // la.e_2, and any other version logs and falls back to la.a_2.
        val settingsVersion = settingsJson.getInt("settings_version")
        val jsonTransform: la.c_2
        jsonTransform = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.",
                null
            )
            la.a_2(0)
        } else {
            la.e_2(0)
        }
        return jsonTransform.d(target as va.d_2, settingsJson)
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    override fun then(arg: Any?): Task<Void> {
        val taskResult = arg as la.b_2?
        return if (taskResult == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            Tasks.forResult<Void>(null)
        } else {
            val owner = (target as k)
            val updateTimeoutListTask: Task<*> = da.m_2.a(owner.e)
            val sendTask: Task<*> =
                owner.e.m.y(owner.e.e.a, null)
            // The task completes only once both the timeout update and the send have finished.
            Tasks.whenAll(updateTimeoutListTask, sendTask)
        }
    }

    override fun a(enabled: Boolean) {
    }

    override fun b(index: Int, _id: c2.c_2, presentationTimeUs: Long, flags: Int) {
        val style = _id.i
        (target as MediaCodec).queueSecureInputBuffer(index, 0, style, presentationTimeUs, flags)
    }

    override fun c(aid: Bundle) {
        (target as MediaCodec).setParameters(aid)
    }

    /**
     * Order matters here: the click-start event, onAdClicked, closing the other manager's ad, then
     * the click-end event last.
     */
    override fun a(value: String) {
        val listener: ag.o_2? = (target as ag.p_2).i
        if (listener != null) {
            val splashListener = listener as InnerSplashMgr.c
            val startMessage: InnerSendEventMessage? = splashListener.`this$0`.n
            if (startMessage != null) {
                startMessage.sendClickAdStart()
            }
            val mListener: TPInnerAdListener? = splashListener.`this$0`.e
            if (mListener != null) {
                mListener.onAdClicked()
            }
            val newAdMgr: ag.p_2? = splashListener.`this$0`.l
            if (newAdMgr != null) {
                val nextListener: ag.o_2? = newAdMgr.i
                if (nextListener != null) {
                    val adMgrListener = nextListener as InnerSplashMgr.c
                    adMgrListener.`this$0`.n.sendCloseAd(0.0f, 0.0f)
                    val listenerToClose: TPInnerAdListener? = adMgrListener.`this$0`.e
                    if (listenerToClose != null) {
                        listenerToClose.onAdClosed()
                    }
                }
            }
            la.e_2.a()
            val vastVideoConfig: VastVideoConfig? = splashListener.`this$0`.d()
            la.e_2.o(vastVideoConfig)
            val mgr: InnerSplashMgr = splashListener.`this$0`
            k0_2.b(mgr.o, mgr.n, VastManager.getVastNetworkMediaUrl(mgr.d()))
            val endMessage: InnerSendEventMessage? = splashListener.`this$0`.n
            if (endMessage != null) {
                endMessage.sendClickAdEnd(1)
            }
        }
    }

    override fun a(menu: n.l, closed: Boolean) {
        val delegate = target as x_2
        delegate.q(menu)
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by others.
         */
        @Volatile
        var instance: VariantHolder? = null
    }
}
