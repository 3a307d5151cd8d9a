/*
 * Runs a coroutine body for the antivirus scan screen. It collects a countdown flow from Timers,
 * configured with 30000 ms and 1000 ms, and hands each emission to a TickCollector bound to the
 * activity. The body ends only when collect returns, so the coroutine stays suspended for the
 * whole countdown unless it fails or is cancelled. The label field keeps the resumed call from
 * starting a second collection.
 */
package app.antivirus.task;

import collector.TickCollector;

import com.manager.aura.view.antivirus.AntivirusScanActivity;

import kotlin.coroutines.Continuation;

import coroutine.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import timer.Timers;

/** Collects a 30 s countdown that ticks every second. */
public final class ScanTimeoutCoroutine extends SuspendLambda implements Function2 {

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
        // Each call creates a new instance, so label restarts at 0 and a separate countdown is
        // collected.
        return ((ScanTimeoutCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // After resuming, an exception from the flow or from cancellation is rethrown here
                // instead of returning Unit.
                ResultKt.throwOnFailure(obj);
            } else {
                // Only labels 0 and 1 are valid. Any other state means the instance was resumed
                // incorrectly.
                throw new IllegalStateException(com.facebook.appevents.i_2.f("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            Flow dataFlow = Timers.countDown(30000L, 1000L);
            TickCollector tickCollector = new TickCollector(this.activity, 1);
            // The label is set before collect, so resuming after the flow completes lands in state
            // 1.
            this.label = 1;
            // The flow emits into tickCollector until it completes. A suspended collect returns
            // COROUTINE_SUSPENDED, which is passed up unchanged.
            if (dataFlow.collect(tickCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
