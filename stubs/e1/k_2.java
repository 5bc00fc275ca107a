// Stand-in: androidx.compose.ui.text.font.FontWeight.Companion under its obfuscated name.
package e1;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    // FontWeight.Normal
    public static final FontWeight V = FontWeight.Companion.getNormal();
    // FontWeight.Bold
    public static final FontWeight X = FontWeight.Companion.getBold();

    private k_2() {
    }
}
