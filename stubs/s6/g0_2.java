// Stand-in: androidx.compose.ui.geometry.RectKt.Rect(offset, size) under an obfuscated name.
package s6;

import androidx.compose.ui.geometry.Rect;

public final class g0_2 {
    private g0_2() {
    }

    public static Rect a(long offset, long size) {
        // RectKt.Rect(Offset, Size) has a mangled name Java cannot call; this is its body on the
        // packed values (x/width in the high 32 bits, y/height in the low 32 bits).
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new Rect(left, top, left + width, top + height);
    }
}
