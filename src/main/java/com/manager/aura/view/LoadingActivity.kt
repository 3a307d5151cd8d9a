/*
 * Startup screen that chooses between first-run onboarding, a consent request and direct ad
 * loading. initView logs how the app was opened and launches LoadingPrepareTask. On a first run it
 * hands off to StartActivity; otherwise the first launch asks the consent platform for an update,
 * and later launches go straight to startConsentFlow, which runs LoadingAdTask on IO. Results come
 * back through four LiveData fields, each observed in initListeners by a LoadingStateHandler.
 * loadJob holds the single ad-loading job.
 */
package com.manager.aura.view

import app.feature.Category
import app.feature.Feature
import app.feature.PerformanceCategory
import app.feature.ProtectionCategory
import app.feature.StorageCategory
import app.feature.SystemCategory
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.settings.FlagStore
import app.settings.Prefs
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.analytics2.AnalyticsLogger
import app.ads.AdScopes
import app.analytics2.StartupTask
import app.ui.handler.LoadingActivityLambda
import app.ui.handler.LoadingAdTask
import app.ui.handler.LoadingConsentListener
import app.ui.handler.LoadingPrepareTask
import app.ui.handler.LoadingStateHandler
import app.ui.handler.ObserverAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.session.AppState
import app.ads.AdManager
import xe.BaseActivity
import app.binding.LoadingBinding

class LoadingActivity : BaseActivity() {

    /**
     * Assigned only on the consent-request path, from UserMessagingPlatform.getConsentInformation.
     */
    private var consentInfo: ConsentInformation? = null
    private var loadJob: Job? = null

    val loadingBinding by lazy { LoadingActivityLambda(this, 0)() as LoadingBinding }
    val launchResult = MutableLiveData<Boolean>()
    val consentResult = MutableLiveData<Boolean>()
    /**
     * Watched by the same handler index (2) as consentResult, so a consent error and a consent
     * result are handled the same way.
     */
    private val consentErrorResult = MutableLiveData<Boolean>()
    private val consentRequested = MutableLiveData<Boolean>()

    override val binding: LoadingBinding
        get() = loadingBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }
    val appScanType = lazy(LoadingActivityLambda(this, 1))
    private val firstScanType by lazy(LoadingActivityLambda(this, 3))
    private val notificationId by lazy(LoadingActivityLambda(this, 2))

    /**
     * Clears the pending-consent state and cancels any running loadJob first, so at most one
     * LoadingAdTask is alive at a time.
     */
    fun startConsentFlow() {
        consentRequested.value = false
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO, block = LoadingAdTask(this, null))
    }

    override fun onBackAction() {
    }

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    override fun initView() {
        val window = getWindow()
        val decorView = window.decorView
        val insetListener = LoadingConsentListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetListener)
        // The same flag also gates the consent request below: ads are preloaded here only once
        // consent has already been asked on an earlier launch.
        if (!Prefs.consentNeverAsked.getFlag(Prefs.properties[3])) {
            AdManager.primary.startLoad()
            AdManager.interstitial.startLoad()
            AnalyticsLogger.logEvent(AdManager.interstitial.eventName)
        }
        (AdScopes.scope.value as CoroutineScope).launch(block = StartupTask(2, null))
        val category = firstScanType as Category?
        // Launched from a notification: log its source and dismiss it
        if (category == ProtectionCategory || category == PerformanceCategory ||
            category == StorageCategory || category == SystemCategory
        ) {
            val eventName = com.facebook.appevents.i_2.f("", "")
            val paramName = com.facebook.appevents.i_2.f("", "")
            val source = firstScanType as Category?
            val params = mapOf(paramName to (if (source != null) source.trackingName() else ""))
            AnalyticsLogger.logEventWithParams(eventName, params)
            // A notification id of 0 means there is nothing to cancel; runCatching swallows any
            // failure from getting the app or cancelling.
            if ((notificationId as Number).toInt() != 0) {
                runCatching {
                    val app = AppState.getApp()
                    val notificationManager = NotificationManagerCompat.from(app)
                    val launchId = (notificationId as Number).toInt()
                    notificationManager.cancel(launchId)
                }
            }
        } else if (appScanType.value as Feature? != null) {
            // Reached only when the launch category is none of the four above and a feature type
            // was supplied.
            AnalyticsLogger.logEventWithParams(com.facebook.appevents.i_2.f("", ""), mutableMapOf())
        }
        // Launched before the first-run check, so it starts even when the activity finishes right
        // away; lifecycleScope then cancels it.
        lifecycleScope.launch(Dispatchers.Main, block = LoadingPrepareTask(this, null))
        // A first run hands off to StartActivity and returns, which skips the consent logic and
        // the closing log event.
        if (Prefs.firstRun.getFlag(Prefs.properties[14])) {
            startActivity(Intent(activity(), StartActivity::class.java))
            finish()
            return
        }
        if (Prefs.consentNeverAsked.getFlag(Prefs.properties[3])) {
            // The flag is cleared before the request, so consent is requested at most once even if
            // the request throws.
            FlagStore.putFlag(Prefs.properties[3], false)
            runCatching {
                // Marks a request as pending; the handler with index 3 observes this.
                consentRequested.value = true
                val requestParams = ConsentRequestParameters.Builder().build()
                val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                consentInfo = consentInformation
                // Separate LoadingConsentListener instances serve as the success and the failure
                // callback.
                consentInformation.requestConsentInfoUpdate(this, requestParams, LoadingConsentListener(this), LoadingConsentListener(this))
            }.onFailure {
                // Catches only exceptions thrown while setting up the request; failures reported
                // later reach the listener instead.
                consentErrorResult.value = false
            }
        } else {
            // Consent was already asked on an earlier launch, so ad loading starts at once.
            startConsentFlow()
        }
        // Logged on both consent paths, but never on the first-run path.
        AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""))
    }

    override fun initListeners() {
        consentResult.observe(this, ObserverAdapter(0, LoadingStateHandler(this, 2)))
        launchResult.observe(this, ObserverAdapter(0, LoadingStateHandler(this, 1)))
        consentErrorResult.observe(this, ObserverAdapter(0, LoadingStateHandler(this, 2)))
        consentRequested.observe(this, ObserverAdapter(0, LoadingStateHandler(this, 3)))
    }
}
