/*
 * Single shared continuation with an empty context that ignores any result it receives.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation instance;

    /**
     * Results, failures included, are dropped and never rethrown.
     */
    @Override
    public final void resumeWith(Object obj) {
    }

    static {
        EmptyContinuation emptyContinuation = new EmptyContinuation();
        instance = emptyContinuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
