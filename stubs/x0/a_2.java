// Stand-in: androidx.compose.ui.Alignment.Companion under its obfuscated name.
package x0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    public static final Alignment S = Alignment.Companion.getTopStart();
    public static final Alignment T = Alignment.Companion.getTopCenter();
    public static final Alignment U = Alignment.Companion.getTopEnd();
    public static final Alignment V = Alignment.Companion.getCenterStart();
    public static final Alignment W = Alignment.Companion.getCenter();
    public static final Alignment X = Alignment.Companion.getCenterEnd();
    public static final Alignment Y = Alignment.Companion.getBottomStart();
    public static final Alignment Z = Alignment.Companion.getBottomCenter();
    public static final Alignment a0 = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical b0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical c0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical d0 = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal e0 = Alignment.Companion.getStart();

    private a_2() {
    }
}
