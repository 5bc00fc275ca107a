// Stand-in: kotlin.jvm.internal.Intrinsics under a renamed package (the real class cannot be extended).
package kotlininternal;

public final class Intrinsics extends va.Intrinsics {
    private Intrinsics() {
    }
}
