// Stand-in: androidx.compose.ui.unit.ConstraintsKt.Constraints with defaults (mask bit n = n-th of minWidth, maxWidth, minHeight, maxHeight left at its default) under an obfuscated name.
package s6;

public final class O_2 {
    private O_2() {
    }

    public static long b(int first, int second, int mask) {
        int[] values = {0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE};
        boolean firstUsed = false;
        for (int i = 0; i < 4; i++) {
            if ((mask & (1 << i)) == 0) {
                values[i] = firstUsed ? second : first;
                firstUsed = true;
            }
        }
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(values[0], values[1], values[2], values[3]);
    }
}
