// Stand-in: androidx.compose.ui.geometry.OffsetKt.Offset under an obfuscated name.
package s6;

public final class f0_2 {
    private f0_2() {
    }

    public static long a(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
