package app.task

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView

import app.task.b_2
import app.task.c_2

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
import com.facebook.internal.j0_2
import com.facebook.u_2
import com.kwai.network.a.c0_2
import com.kwai.network.a.d6_2
import com.vungle.ads.internal.downloader.n_2
import com.vungle.ads.internal.downloader.p_2
import com.vungle.ads.internal.executor.l
import com.vungle.ads.internal.load.e_2
import com.vungle.ads.internal.load.i_2
import com.vungle.ads.internal.util.y_2

import d8.h_2

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.atomic.AtomicMarkableReference

import o.b3_2

import org.json.JSONObject

import t7.g_2

import w7.j_2
import w7.k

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
                val task = payload as k
                val callback = extraA as g_2
                val event = extraB as j_2
                val scheduler = target as c_2
                val logger = c_2.f
                try {
                    val backend = scheduler.c.a(task.a)
                    if (backend == null) {
                        val errorMessage = "Transport backend '" + task.a + "' is not registered"
                        logger.warning(errorMessage)
                        callback.b(IllegalArgumentException(errorMessage))
                    } else {
                        val encodedPayload = (backend as u7.c_2).a(event)
                        val executor = scheduler.e
                        val block = b_2(0, scheduler, task, encodedPayload)
                        (executor as h_2).g(block)
                        callback.b(null)
                    }
                } catch (e2: Exception) {
                    logger.warning("Error scheduling event " + e2.message)
                    callback.b(e2)
                }
            }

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

            12 -> {
                val userMetadata = target as b3_2
                val client = (userMetadata.g as AtomicMarkableReference<*>).reference as String?
                val sessionId = payload as String
                val metadataStore = userMetadata.a as fa.g_2
                if (client != null) {
                    val userId = (userMetadata.g as AtomicMarkableReference<*>).reference as String?
                    val file = metadataStore.a.c(sessionId, "user-data")
                    var writer: Writer? = null
                    try {
                        val jsonObject: JSONObject = fa.f_2()
                        jsonObject.put("userId", userId)
                        val serialized = jsonObject.toString()
                        writer = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(file),
                                fa.g_2.b
                            )
                        )
                        writer.write(serialized)
                        writer.flush()
                    } catch (e: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        da.h_2.b(writer, "Failed to close user metadata file.")
                    }
                }
                val map = extraA as Map<*, *>
                if (!map.isEmpty()) {
                    metadataStore.g(sessionId, map, false)
                }
                val list = extraB as List<*>
                if (!list.isEmpty()) {
                    metadataStore.h(sessionId, list)
                }
            }

            else -> {
                val `object` = target as JSONObject
                val buttonText = payload as String
                val listener = extraA as y6.f_2
                var appId = extraB as String
                if (e7.a_2.b(y6.f_2::class.java)) {
                    return
                }
                try {
                    try {
                        val applicationId = (j0_2.m(u_2.a()) as java.lang.String).toLowerCase()
                        val jsonStr = y6.a_2.c(applicationId, `object`)
                        var queryKey = y6.a_2.e(buttonText, listener.f, applicationId)
                        if (jsonStr != null) {
                            val features = v6.e_2.f(
                                v6.c_2.MTML_APP_EVENT_PREDICTION,
                                arrayOf(jsonStr),
                                arrayOf(queryKey)
                            )
                            if (features != null) {
                                val predictedEvent = features[0]
                                y6.b_2.a(appId, predictedEvent)
                                if (predictedEvent != "other") {
                                    y6.a_2.j(predictedEvent, buttonText, jsonStr)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Prediction failures are ignored.
                    }
                } catch (th2: Throwable) {
                    e7.a_2.a(y6.f_2::class.java, th2)
                }
            }
        }
    }
}
