// kotlin.coroutines.jvm.internal.SuspendLambda (the base of suspend lambdas) under R8's name coroutine.ContinuationImpl
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
