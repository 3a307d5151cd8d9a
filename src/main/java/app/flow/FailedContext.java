/*
 * Context that carries a Throwable beside a delegate context. Each lookup, fold, key removal and
 * combination is answered by the delegate alone, so the exception can be read only through the
 * field. plus and minusKey return the delegate's results, which do not contain this wrapper or its
 * exception.
 */
package app.flow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;

public final class FailedContext implements CoroutineContext {
    public final CoroutineContext delegateContext;
    public final Throwable exception;

    public FailedContext(Throwable exception, CoroutineContext coroutineContext) {
        this.exception = exception;
        this.delegateContext = coroutineContext;
    }

    @Override
    public final Element get(Key key) {
        return this.delegateContext.get(key);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.delegateContext.fold(obj, function2);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.delegateContext.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegateContext.plus(coroutineContext);
    }
}
