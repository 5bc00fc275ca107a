// Stand-in: dagger.internal.DoubleCheck.provider under its obfuscated name.
package G9;

import dagger.internal.DoubleCheck;

public final class f_2 {
    private f_2() {
    }

    public static <T> e_2<T> a(e_2<T> delegate) {
        dagger.internal.Provider<T> provider = DoubleCheck.provider(delegate);
        // A lambda wraps the DoubleCheck.
        return provider::get;
    }
}
