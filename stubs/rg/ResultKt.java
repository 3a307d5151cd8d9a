// kotlin.LazyKt.lazy and kotlin.ResultKt.createFailure under R8's merged name rg.ResultKt
package rg;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ResultKt {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
