// kotlin.jvm.internal.MutablePropertyReference1Impl built from a property's name and signature (owner Object, no flags): the property references of Prefs, read by name
package kotlin.jvm.internal;

public final class NamedPropertyReference extends MutablePropertyReference1Impl {
    public NamedPropertyReference(String name, String signature) {
        super(Object.class, name, signature, 0);
    }
}
