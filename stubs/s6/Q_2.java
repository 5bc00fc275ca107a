// Stand-in: androidx.compose.ui.unit.IntOffsetKt.IntOffset under an obfuscated name.
package s6;

public final class Q_2 {
    private Q_2() {
    }

    public static long a(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }
}
