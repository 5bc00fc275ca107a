// Stand-in: androidx.compose.ui.layout.ContentScale.Companion under its obfuscated name.
package Q0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    // ContentScale.Fit
    public static final ContentScale b = ContentScale.Companion.getFit();
    // ContentScale.None
    public static final ContentScale d = ContentScale.Companion.getNone();

    private i_2() {
    }
}
