// Stand-in: dagger.internal.Preconditions.checkNotNullFromProvides under an obfuscated name.
package s6;

public final class j4 {
    private j4() {
    }

    public static <T> T a(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
