// kotlin.coroutines.jvm.internal.SuspendLambda (the base of suspend lambdas) under R8's name coroutine.SuspendLambda;
// it extends the library's ContinuationImpl, as the subclasses add a raw Function2 that SuspendLambda's FunctionBase<Object> would clash with
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
    }
}
