// Stand-in: dagger.internal.DoubleCheck.lazy under its obfuscated name.
package G9;

import dagger.internal.DoubleCheck;

public final class b_2 {
    private b_2() {
    }

    public static <T> dagger.Lazy<T> a(dagger.internal.Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
