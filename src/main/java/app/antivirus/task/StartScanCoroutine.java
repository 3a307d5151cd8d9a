/*
 * Runs as a coroutine body for the scan screen and is written as an explicit suspend state
 * machine. create and invoke build a fresh instance for each run. invokeSuspend uses label to tell
 * the first entry, which starts the delay, from the resume after it, which launches the scan on
 * the view model's scope. It then swaps in a new timeout job on the activity's lifecycle scope.
 */
package app.antivirus.task;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.manager.aura.view.antivirus.AntivirusScanActivity;

import kotlin.coroutines.Continuation;

import coroutine.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

import app.events.ErrorHandler;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import scan.ScanCoroutine;
import scan.ScanState;

/** Waits 800 ms, starts the scan in the view model and restarts the timeout job. */
public final class StartScanCoroutine extends SuspendLambda implements Function2 {

    // State of the suspend state machine: 0 = not started, 1 = resumed after the delay.
    public int label;

    /**
     * Held so the body can still reach the view model provider, the timeout job and the lifecycle
     * scope after resuming.
     */
    public final AntivirusScanActivity activity;

    public StartScanCoroutine(AntivirusScanActivity antivirusScanActivity, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.activity = antivirusScanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the same activity, so label starts again at 0.
        return new StartScanCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is passed to create but never used by the body.
        return ((StartScanCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returning this marker tells the caller the coroutine has suspended and will be resumed
        // later.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // On resume label is 1, so the delay is skipped and execution goes on to the launch code;
        // any other non-zero label throws.
        if (state != 0) {
            if (state == 1) {
                // Rethrows a failure delivered on resume, such as cancellation during the delay.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.facebook.appevents.i_2.f("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Set before delaying, so that resumption enters the state-1 branch.
            this.label = 1;
            // If delay finishes without suspending, execution falls straight through to the launch
            // code.
            if (DelayKt.delay(800L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AntivirusScanActivity antivirusScanActivity = this.activity;
        ScanState scanState = (ScanState) antivirusScanActivity.viewModelProvider.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(scanState);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // Placed in the context under the CoroutineExceptionHandler key, so uncaught exceptions
        // from the scan coroutine are passed to it.
        ErrorHandler eventLogger = new ErrorHandler(handlerKey, 2);
        // The scan runs on the IO dispatcher in the view model's scope, so it lives as long as
        // that view model and not only as long as the activity.
        BuildersKt.launch(scope, dispatcher.plus(eventLogger), CoroutineStart.DEFAULT, new ScanCoroutine(scanState, null));
        // Cancel the previous timeout job before starting a new one.
        Job job = antivirusScanActivity.timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        // Runs on the main dispatcher in the activity's lifecycle scope. The job is stored so the
        // next run, or AntivirusScanObserver, can cancel it.
        antivirusScanActivity.timeoutJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(antivirusScanActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScanTimeoutCoroutine(antivirusScanActivity, null));
        return Unit.INSTANCE;
    }
}
