/*
 * Adapts several unrelated callback interfaces onto two untyped references, primary and secondary,
 * which each callback casts to the types it expects. An instance only works for the callbacks that
 * match what it was built with: a wrong pairing fails with a ClassCastException at the cast. Only
 * onPaidEvent reads mode. The other callbacks cast primary and secondary directly.
 * onNativeAdLoaded stores the ad and then registers a mode-7 instance as the ad's paid-event
 * listener, so later paid events go from the native ad to its wrapper through onPaidEvent's
 * fallback branch.
 */
package app.media2

import android.os.Trace

import com.facebook.UserSettingsManager
import com.facebook.FacebookSdk
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

import java.io.File

import lists.ArrayFrozenList
import lists.FrozenList

import source.TrackGroup

import activation.ActivationManager
import app.ads.EnqueueAdCallback
import app.ads2.AdWrapper
import app.ads2.AppOpenAdWrapper
import app.ads2.InterstitialAdWrapper
import ads2.NativeAdWrapper
import components.Component
import components.ComponentFactory
import container.ComponentContainer
import app.safety.CrashShield
import dispatch.Event
import dispatch.Subscriber
import filecache.FileSlot
import filecache.FileSource
import selection.TrackInfoFactory

class AdEventForwarder(@JvmField val mode: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) :
    CacheFileListener,
    ComponentFactory,
    TrackInfoFactory,
    OnPaidEventListener,
    NativeAd.OnNativeAdLoadedListener,
    Subscriber {

    /**
     * Sets mode 2 and puts the component in primary and the tag in secondary, which is the order
     * that create casts them back in.
     */
    constructor(tag: String, component: Component) : this(2, component, tag)

    override fun onFileReady(cache: File) {
        // The slot gets its source and file before onReady runs, so the callback sees both; when
        // no callback is set, the slot is only updated.
        val slot = primary as FileSlot
        slot.source = secondary as FileSource
        slot.file = cache
        val onReady = slot.onReady
        onReady?.run()
    }

    fun activateAppEvents() {
        val name = secondary as String

        // If the crash guard has already flagged ActivationManager, the method does nothing.
        if (CrashShield.isObjectCrashing(ActivationManager::class.java)) {
            return
        }

        val settings = primary as com.facebook.internal.FetchedAppSettings?
        try {
            // With no fetched settings, automatic logging counts as disabled.
            val booleanValue = settings != null && settings.automaticLoggingEnabled

            var areAppEventsEnabled = false
            // areAppEventsEnabled stays false if UserSettingsManager is flagged or throws, and
            // that blocks activation.
            if (!CrashShield.isObjectCrashing(UserSettingsManager::class.java)) {
                try {
                    UserSettingsManager.INSTANCE.initializeIfNotInitialized()
                    areAppEventsEnabled = UserSettingsManager.autoLogAppEventsEnabled.getValue()
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(UserSettingsManager::class.java, th)
                }
            }

            if (booleanValue && areAppEventsEnabled) {
                val manager = ActivationManager.INSTANCE
                if (!CrashShield.isObjectCrashing(manager)) {
                    try {
                        // The started flag is set before the task is submitted, so later calls
                        // skip submission and at most one task is queued per process while the
                        // flag stays set.
                        if (!ActivationManager.started) {
                            ActivationManager.started = true
                            FacebookSdk.getExecutor().execute(com.facebook.appevents.ActivationTask(name, 1))
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(manager, th)
                    }
                }
            }
        } catch (th: Throwable) {
            // Throwables from anywhere in the outer block are reported against ActivationManager
            // instead of being thrown to the caller.
            CrashShield.handleThrowable(ActivationManager::class.java, th)
        }
    }

    override fun createTrackInfos(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        formatSupport: IntArray
    ): ArrayFrozenList {
        // Builds one TrackInfo per track index. For a group of length 3 this uses
        // formatSupport[0], [1] and [2], so formatSupport must be at least as long as the group.
        val builder = FrozenList.builder()
        for (i in 0 until trackGroup.length) {
            builder.add(
                TrackInfo(
                    rendererIndex,
                    trackGroup,
                    i,
                    primary as SelectionParameters,
                    formatSupport[i],
                    secondary as String
                )
            )
        }
        return builder.build()
    }

    /**
     * Delivers to primary first. If primary throws, secondary never gets the event.
     */
    override fun onEvent(event: Event?) {
        (primary as Subscriber).onEvent(event)
        (secondary as Subscriber).onEvent(event)
    }

    override fun create(container: ComponentContainer): Any? {
        val tag = secondary as String
        val component = primary as Component
        try {
            // The finally block ends the trace section even when the factory throws, which keeps
            // begin and end calls paired.
            Trace.beginSection(tag)
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun onNativeAdLoaded(
        nativeAd: NativeAd
    ) {
        val wrapper = primary as NativeAdWrapper
        com.facebook.appevents.i_2.f("", "")
        val callback = secondary as EnqueueAdCallback
        AdWrapper.log(com.facebook.appevents.i_2.f("", ""))
        // The ad is stored before the callback runs, so code reacting to the callback can read it
        // from the wrapper.
        wrapper.nativeAd = nativeAd

        // Mode 7 matches neither 4 nor 5, so this listener's paid events go to the native-ad
        // branch.
        nativeAd.setOnPaidEventListener(AdEventForwarder(7, wrapper, nativeAd))

        callback.invoke(true)
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Mode 4 is for app-open ads, mode 5 for interstitials, and any other mode for native ads.
        // Only the native response info is read with a null-safe call.
        when (mode) {
            4 -> {
                (primary as AppOpenAdWrapper).onPaidEvent(
                    adValue,
                    (secondary as AppOpenAd).responseInfo.loadedAdapterResponseInfo
                )
            }

            5 -> {
                (primary as InterstitialAdWrapper).onPaidEvent(
                    adValue,
                    (secondary as InterstitialAd).responseInfo.loadedAdapterResponseInfo
                )
            }

            else -> {
                (primary as NativeAdWrapper).onPaidEvent(
                    adValue,
                    (secondary as NativeAd).responseInfo?.loadedAdapterResponseInfo
                )
            }
        }
    }
}
