// Stand-in: dagger.hilt.internal.Preconditions.checkState under an obfuscated name.
package s6;

public final class X3_2 {
    private X3_2() {
    }

    public static void a(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
