// Stand-in: kotlin.jvm.internal.Lambda under its obfuscated name.
package va;

public abstract class n_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public n_2(int arity) {
        super(arity);
    }
}
