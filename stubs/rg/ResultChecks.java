// kotlin.ResultKt.throwOnFailure under R8's name rg.ResultChecks
package rg;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
