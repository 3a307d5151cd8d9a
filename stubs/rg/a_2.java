// kotlin.LazyKt.lazy (d) and kotlin.ResultKt.createFailure (b) under R8's name rg.a_2
package rg;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static <T> Lazy<T> d(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
