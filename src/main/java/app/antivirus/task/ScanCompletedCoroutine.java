/*
 * Runs as a coroutine body for the antivirus scan screen. It sets the body text to the completed
 * string, suspends for 800 ms, and then asks DiskCacheStore to show an interstitial through
 * AdManager, handing over an AntivirusScanLazy built on the same activity. The label field carries
 * progress across the suspension, so the resumed call goes straight to the ad step. Each invoke
 * builds a fresh instance through create and runs it from state 0.
 */
package app.antivirus.task;

import app.ads.AdManager;

import app.cache.DiskCacheStore;

import com.aura.clean.deleted.usageapp.R;
import com.manager.aura.view.antivirus.AntivirusScanActivity;

import kotlin.coroutines.Continuation;

import coroutine.SuspendLambda;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import p6.ResourceHelper;

/** Shows the completed text, waits 800 ms, then starts the follow-up request. */
public final class ScanCompletedCoroutine extends SuspendLambda implements Function2 {

    // State of the suspend state machine: 0 = not started, 1 = resumed after the delay.
    public int label;

    public final AntivirusScanActivity activity;

    public ScanCompletedCoroutine(AntivirusScanActivity antivirusScanActivity, Continuation continuation) {
        // The arity 2 matches Function2: a scope plus a continuation.
        super(2, continuation);
        this.activity = antivirusScanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanCompletedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast but not used by the body. The body starts with Unit as its
        // first result.
        return ((ScanCompletedCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        AntivirusScanActivity antivirusScanActivity = this.activity;
        if (state != 0) {
            if (state == 1) {
                // On resume, a failed or cancelled delay rethrows here, so the ad step is skipped.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.facebook.appevents.i_2.f("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            antivirusScanActivity.getBinding().bodyText.setText(ResourceHelper.getString(antivirusScanActivity, R.string.completed));
            // The label is set before suspending, so that resumption enters state 1 instead of
            // repeating the text update.
            this.label = 1;
            // If delay suspends, control returns to the caller and invokeSuspend runs again later
            // with label 1. If delay does not suspend, execution falls straight through to the ad
            // step.
            if (DelayKt.delay(800L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AdManager adManager = AdManager.INSTANCE;
        DiskCacheStore.showInterstitial(adManager, antivirusScanActivity.activity(), com.facebook.appevents.i_2.f("", ""), new AntivirusScanLazy(antivirusScanActivity, 1), 2);
        return Unit.INSTANCE;
    }
}
