// kotlin.jvm.internal.MutablePropertyReference1Impl under R8's name n_2, built from a property's name and signature
package kotlin.jvm.internal;

public final class n_2 extends c_2 {
    public n_2(String name, String signature) {
        super(name, signature);
    }
}
