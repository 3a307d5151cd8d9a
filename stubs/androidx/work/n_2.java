// kotlin.jvm.internal.Ref.IntRef under R8's name androidx.work.n_2 (a = element)
package androidx.work;

public final class n_2 {
    public int a;
}
