// Stand-in: merged statics under an obfuscated name: androidx.compose.ui.unit.IntSizeKt (IntSize packing, toSize).
package s6;

import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.IntSizeKt;

public final class S_2 {
    private S_2() {
    }

    public static long a(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    public static long b(long size) {
        // IntSizeKt.toSize has a mangled name Java cannot call; this is its body.
        return SizeKt.Size((float) (int) (size >> 32), (float) (int) (size & 0xFFFFFFFFL));
    }
}
