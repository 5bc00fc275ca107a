// Stand-in: androidx.compose.ui.geometry.SizeKt.Size under an obfuscated name.
package s6;

public final class i0_2 {
    private i0_2() {
    }

    public static long a(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }
}
