// Stand-in: com.google.android.gms.common.internal.Preconditions under a renamed name.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Assert {
    private Assert() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }
}
