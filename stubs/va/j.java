// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name (flags come before owner; T is the bound receiver).
package va;

public abstract class j extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object T;

    public j(int arity, int flags, Class owner, String name, String signature) {
        super(arity, owner, name, signature, flags);
        this.T = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
    }

    public j(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.T = receiver;
    }
}
