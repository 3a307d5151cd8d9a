// kotlin.jvm.internal.CallableReference under R8's name c_2: the property references of Prefs, read by name
package kotlin.jvm.internal;

public abstract class c_2 extends MutablePropertyReference1Impl {
    protected c_2(String name, String signature) {
        super(Object.class, name, signature, 0);
    }
}
