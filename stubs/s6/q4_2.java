// Stand-in: kotlin.io.CloseableKt.closeFinally under an obfuscated name.
package s6;

import java.io.Closeable;

public final class q4_2 {
    private q4_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
