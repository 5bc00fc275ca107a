// Stand-in: androidx.compose.ui.Modifier.Companion under its obfuscated name.
package x0;

import androidx.compose.ui.Modifier;

public final class m_2 {

    // the Modifier.Companion instance
    public static final Modifier S = Modifier.Companion;

    private m_2() {
    }
}
