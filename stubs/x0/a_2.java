// Stand-in: androidx.compose.ui.Alignment.Companion under its obfuscated name.
package x0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/**
 * Holds 13 of the 15 Alignment.Companion values, typed as the BiasAlignment classes Compose builds
 * them from; CenterHorizontally and End are absent.
 */
public final class a_2 {
    public static final BiasAlignment S = (BiasAlignment) Alignment.Companion.getTopStart();
    public static final BiasAlignment T = (BiasAlignment) Alignment.Companion.getTopCenter();
    public static final BiasAlignment U = (BiasAlignment) Alignment.Companion.getTopEnd();
    public static final BiasAlignment V = (BiasAlignment) Alignment.Companion.getCenterStart();
    public static final BiasAlignment W = (BiasAlignment) Alignment.Companion.getCenter();
    public static final BiasAlignment X = (BiasAlignment) Alignment.Companion.getCenterEnd();
    public static final BiasAlignment Y = (BiasAlignment) Alignment.Companion.getBottomStart();
    public static final BiasAlignment Z = (BiasAlignment) Alignment.Companion.getBottomCenter();
    public static final BiasAlignment a0 = (BiasAlignment) Alignment.Companion.getBottomEnd();
    public static final BiasAlignment.Vertical b0 = (BiasAlignment.Vertical) Alignment.Companion.getTop();
    public static final BiasAlignment.Vertical c0 = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
    public static final BiasAlignment.Vertical d0 = (BiasAlignment.Vertical) Alignment.Companion.getBottom();
    public static final BiasAlignment.Horizontal e0 = (BiasAlignment.Horizontal) Alignment.Companion.getStart();

    private a_2() {
    }
}
