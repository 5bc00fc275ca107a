// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under a renamed holder.
package composeui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
