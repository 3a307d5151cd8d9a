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
import kotlin.Unit;

import scan.ScanCoroutine;
import scan.ScanState;

import scheduling.SchedulerDispatcher;

import coroutines.CoroutineScopeHolder;

/** Waits 800 ms, starts the scan in the view model and restarts the timeout job. */
public final class ScanObserveCoroutine extends ContinuationImpl implements Function2 {

    // State of the suspend state machine: 0 = not started, 1 = resumed after the delay.
    public int label;

    public final AntivirusScanActivity activity;

    public ScanObserveCoroutine(AntivirusScanActivity antivirusScanActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = antivirusScanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanObserveCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScanObserveCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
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
        int i2 = AntivirusScanActivity.DEFAULT_INDEX;
        AntivirusScanActivity antivirusScanActivity = this.activity;
        ScanState scanState = (ScanState) antivirusScanActivity.viewModelProvider.getValue();
        CoroutineScopeHolder scope = t0_2.h(scanState);
        SchedulerDispatcher dispatcher = CoroutineDispatchers.background;
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        ErrorHandler eventLogger = new ErrorHandler(handlerKey, 2);
        AntivirusScanBinding.launch(scope, CoroutineContexts.plus(dispatcher, eventLogger), new ScanCoroutine(scanState, null), 2);
        // Cancel the previous timeout job before starting a new one.
        Job job = antivirusScanActivity.scanViewModelHolder;
        if (job != null) {
            job.cancel(null);
        }
        antivirusScanActivity.scanViewModelHolder = AntivirusScanBinding.launch(t0_2.f(antivirusScanActivity), MainDispatcher.dispatcher, new ScanTimeoutCoroutine(antivirusScanActivity, null), 2);
        return Unit.INSTANCE;
    }
}
