// Stand-in: androidx.compose.ui.util.MathHelpersKt.lerp under an obfuscated name.
package s6;

public final class j0_2 {
    private j0_2() {
    }

    public static float d(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }
}
