/*
 * Runs one deferred action chosen by taskType, unpacking the four untyped constructor slots with
 * casts that must match the branch. Type 0 schedules a transport event through a registered
 * backend and a critical section, and reports the outcome to a callback. Types 1 to 11 forward the
 * slots to static helpers of ad SDKs, and type 12 persists user metadata for a session. Any other
 * type runs an app-event prediction for a clicked button.
 */
package app.task

import app.safety.CrashShield
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView

import app.task.CriticalSection
import app.task.DefaultScheduler

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5_2
import com.applovin.impl.fc_2
import com.applovin.impl.ka_2
import com.applovin.impl.la_2
import com.applovin.impl.sb_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v_2
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.Utility
import com.facebook.FacebookSdk
import com.kwai.network.a.c0_2
import com.kwai.network.a.d6_2
import com.vungle.ads.internal.downloader.n_2
import com.vungle.ads.internal.downloader.p_2
import com.vungle.ads.internal.executor.l
import com.vungle.ads.internal.load.e_2
import com.vungle.ads.internal.load.i_2
import com.vungle.ads.internal.util.y_2

import d8.SynchronizationGuard

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer

import o.UserMetadata

import org.json.JSONObject

import t7.TransportScheduleCallback

import w7.EventInternal
import w7.TransportContext

/**
 * Slot meaning depends on taskType; a slot of the wrong type throws ClassCastException when run
 * reaches that branch.
 */
class TaskRunnable(
    val target: Any?,
    val payload: Any?,
    val extraA: Any?,
    val extraB: Any?,
    val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                // These casts sit outside the try, so a mismatched slot escapes run instead of
                // reaching the callback.
                val task = payload as TransportContext
                val callback = extraA as TransportScheduleCallback
                val event = extraB as EventInternal
                val scheduler = target as DefaultScheduler
                val logger = DefaultScheduler.LOGGER
                try {
                    // Backends are looked up by the context's backend name; an unknown name is
                    // reported to the callback as an IllegalArgumentException and nothing is
                    // stored.
                    val backend = scheduler.backendRegistry.get(task.backendName)
                    if (backend == null) {
                        val errorMessage = "Transport backend '" + task.backendName + "' is not registered"
                        logger.warning(errorMessage)
                        callback.onSchedule(IllegalArgumentException(errorMessage))
                    } else {
                        // The critical section, tagged 0, receives the decorated event along with
                        // the scheduler and context; it runs inside the guard before the callback
                        // hears of success.
                        val encodedPayload = (backend as u7.TransportBackend).decorate(event)
                        val executor = scheduler.guard
                        val block = CriticalSection(0, scheduler, task, encodedPayload)
                        (executor as SynchronizationGuard).runCriticalSection(block)
                        callback.onSchedule(null)
                    }
                } catch (e2: Exception) {
                    // Errors from decoration or the critical section are logged and passed to the
                    // callback.
                    logger.warning("Error scheduling event " + e2.message)
                    callback.onSchedule(e2)
                }
            }

            // Types 1 to 11 only cast and forward: target and payload come first, then extraA and
            // extraB, in the order each helper takes them.
            1 -> {
                val currentActivity = extraA as Activity
                val str = extraB as String
                c5_2.b(target as c5_2, payload as com.applovin.impl.adview.a_2, currentActivity, str)
            }

            2 -> {
                val view = extraA as AppLovinAdView
                val errorCode = extraB as AppLovinAdViewDisplayErrorCode
                fc_2.H(
                    target as AppLovinAdViewEventListener,
                    payload as AppLovinAd,
                    view,
                    errorCode
                )
            }

            3 -> {
                val networkResults = extraB as List<*>
                la_2.b(target as la_2, payload as ka_2, extraA, networkResults)
            }

            4 -> {
                val activity = extraA as Context
                val appLovinFullscreenAdViewObserver = extraB as AppLovinFullscreenAdViewObserver
                sb_2.a(target as sb_2, activity, appLovinFullscreenAdViewObserver, payload as ViewGroup)
            }

            5 -> {
                val file = payload as File
                com.applovin.impl.sdk.c_2.b(
                    target as com.applovin.impl.sdk.c_2,
                    file,
                    extraA as com.applovin.impl.sdk.c_2.c_3,
                    extraB as com.applovin.impl.sdk.c_2.a_2
                )
            }

            6 -> {
                val imageView = extraA as ImageView
                val drawable = extraB as Uri
                ImageViewUtils.d(target as com.applovin.impl.sdk.j_2, payload as String, imageView, drawable)
            }

            7 -> {
                val firstText = extraA as String
                val secondText = extraB as String
                v_2.a(target as v_2, payload as v_2.b_2, firstText, secondText)
            }

            // Types 8 and 9 call the same helper name; the overload is picked by target, a String
            // here and a d6_2 instance in type 9.
            8 -> {
                val targetTag = extraA as String
                val imageLoadListener = extraB as c0_2.b_2
                d6_2.a(target as String, payload as c0_2.c_2, targetTag, imageLoadListener)
            }

            9 -> {
                val pathUri = extraA as String
                val imageLoadListener = extraB as c0_2.b_2
                d6_2.a(target as d6_2, payload as c0_2.c_2, pathUri, imageLoadListener)
            }

            10 -> {
                val downloadItem = extraA as n_2
                var listener = extraB as i_2
                e_2.a(target as File, payload as e_2, downloadItem, listener)
            }

            11 -> {
                val downloadRequest = extraA as p_2
                val cacheable = extraB as l
                com.vungle.ads.internal.load.n_2.a(
                    target as com.vungle.ads.internal.load.l,
                    payload as y_2,
                    downloadRequest,
                    cacheable
                )
            }

            // Type 12: target supplies the user ID and metadata store, payload the session ID,
            // extraA the key data and extraB the rollout state.
            12 -> {
                val userMetadata = target as UserMetadata
                val client = userMetadata.userId.reference
                val sessionId = payload as String
                val metadataStore = userMetadata.metaDataStore
                // The user-data file is written only when a user ID is set; key data and rollout
                // state below are written regardless of it.
                if (client != null) {
                    val userId = userMetadata.userId.reference
                    // For user ID u1 this produces a UTF-8 file holding {"userId":"u1"};
                    // FileOutputStream without append replaces any earlier contents.
                    val file = metadataStore.fileStore.getSessionFile(sessionId, "user-data")
                    var writer: Writer? = null
                    try {
                        val jsonObject: JSONObject = JSONObject()
                        jsonObject.put("userId", userId)
                        val serialized = jsonObject.toString()
                        writer = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(file),
                                fa.MetaDataStore.UTF_8
                            )
                        )
                        writer.write(serialized)
                        writer.flush()
                    } catch (e: Exception) {
                        // Serialization or write failures are only logged; the steps after still
                        // run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        // Closes the writer whether or not the write succeeded, logging any close
                        // failure.
                        da.CommonUtils.closeOrLog(writer, "Failed to close user metadata file.")
                    }
                }
                // Empty maps and lists are skipped, so no store call is made for them.
                val map = extraA as Map<*, *>
                if (!map.isEmpty()) {
                    metadataStore.writeKeyData(sessionId, map, false)
                }
                val list = extraB as List<*>
                if (!list.isEmpty()) {
                    metadataStore.writeRolloutState(sessionId, list)
                }
            }

            else -> {
                // Default branch: target is the view's JSON description, payload the button text,
                // extraA the listener supplying the activity name, and extraB the app ID used for
                // prediction history.
                val `object` = target as JSONObject
                val buttonText = payload as String
                val listener = extraA as y6.ViewOnClickListener
                var appId = extraB as String
                // Returns at once while CrashShield marks the listener class as crashing.
                if (CrashShield.isObjectCrashing(y6.ViewOnClickListener::class.java)) {
                    return
                }
                try {
                    try {
                        // The app name, lowercased with the default locale, feeds both the dense
                        // and the text features.
                        val applicationId = (Utility.getAppName(FacebookSdk.getApplicationContext()) as java.lang.String).toLowerCase()
                        val jsonStr = y6.FeatureExtractor.getDenseFeatures(applicationId, `object`)
                        var queryKey = y6.FeatureExtractor.getTextFeature(buttonText, listener.activityName, applicationId)
                        // Without dense features no prediction is made.
                        if (jsonStr != null) {
                            val features = v6.ModelManager.predict(
                                v6.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(jsonStr),
                                arrayOf(queryKey)
                            )
                            if (features != null) {
                                // Only the first prediction is used; it is recorded even when it
                                // is "other", but only other labels are processed further.
                                val predictedEvent = features[0]
                                y6.PredictionHistoryManager.addPrediction(appId, predictedEvent)
                                if (predictedEvent != "other") {
                                    y6.ViewOnClickListener.processPredictedResult(predictedEvent, buttonText, jsonStr)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Prediction failures are ignored.
                    }
                } catch (th2: Throwable) {
                    // Exceptions were swallowed by the inner catch, so only Errors and other
                    // non-Exception throwables reach CrashShield here.
                    CrashShield.handleThrowable(y6.ViewOnClickListener::class.java, th2)
                }
            }
        }
    }
}
