// Stand-in: androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius under an obfuscated name.
package s6;

public final class d0_2 {
    private d0_2() {
    }

    public static long a(float x, float y) {
        return androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(x, y);
    }
}
