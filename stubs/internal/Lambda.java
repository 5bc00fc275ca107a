// Stand-in: kotlin.jvm.internal.Lambda under its obfuscated name.
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
