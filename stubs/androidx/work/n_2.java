// kotlin.jvm.internal.Ref.IntRef under R8's name androidx.work.n_2 (a = element); n_2(8) is Crashlytics' Settings.SessionData merged into it
package androidx.work;

public final class n_2 {
    public int a;

    public n_2() {}

    public n_2(int a) {
        this.a = a;
    }
}
