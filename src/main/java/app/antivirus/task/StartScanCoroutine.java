package app.antivirus.task;

import androidx.lifecycle.t0_2;

import com.manager.aura.view.antivirus.AntivirusScanActivity;

import context.CoroutineContexts;

import kotlin.coroutines.Continuation;

import coroutine.ContinuationImpl;

import coroutines.AntivirusScanBinding;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

import dispatch.MainDispatcher;

import app.events.ErrorHandler;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import lang.UnitValue;

import scan.ScanCoroutine;
import scan.ScanState;

import scheduling.SchedulerDispatcher;

import coroutines.CoroutineScopeHolder;

/** Waits 800 ms, starts the scan in the view model and restarts the timeout job. */
public final class StartScanCoroutine extends ContinuationImpl implements Function2 {

    // State of the suspend state machine: 0 = not started, 1 = resumed after the delay.
    public int label;

    public final AntivirusScanActivity activity;

    public StartScanCoroutine(AntivirusScanActivity antivirusScanActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = antivirusScanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartScanCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartScanCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.facebook.appevents.i_2.f("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (AntivirusScanBinding.delay(800L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AntivirusScanActivity antivirusScanActivity = this.activity;
        ScanState scanState = (ScanState) antivirusScanActivity.viewModelProvider.getValue();
        CoroutineScopeHolder scope = t0_2.h(scanState);
        SchedulerDispatcher dispatcher = CoroutineDispatchers.background;
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        ErrorHandler eventLogger = new ErrorHandler(handlerKey, 2);
        AntivirusScanBinding.launch(scope, CoroutineContexts.plus(dispatcher, eventLogger), new ScanCoroutine(scanState, null), 2);
        // Cancel the previous timeout job before starting a new one.
        Job job = antivirusScanActivity.timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        antivirusScanActivity.timeoutJob = AntivirusScanBinding.launch(t0_2.f(antivirusScanActivity), MainDispatcher.dispatcher, new ScanTimeoutCoroutine(antivirusScanActivity, null), 2);
        return UnitValue.INSTANCE;
    }
}
