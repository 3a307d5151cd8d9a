package app.antivirus.task;

import collector.TickCollector;

import com.manager.aura.view.antivirus.AntivirusScanActivity;

import continuation.Continuation;

import coroutine.ContinuationImpl;

import coroutines.CoroutineScope;

import flow.DataFlow;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lang.ResultKt;
import lang.UnitValue;

import timer.Timers;

/** Collects a 30 s countdown that ticks every second. */
public final class ScanTimeoutCoroutine extends ContinuationImpl implements Function2 {

    // State of the suspend state machine: 0 = not started, 1 = resumed after collecting.
    public int label;

    public final AntivirusScanActivity activity;

    public ScanTimeoutCoroutine(AntivirusScanActivity antivirusScanActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = antivirusScanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanTimeoutCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScanTimeoutCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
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
            DataFlow dataFlow = Timers.countDown(30000L, 1000L);
            TickCollector tickCollector = new TickCollector(this.activity, 1);
            this.label = 1;
            if (dataFlow.collect(tickCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
