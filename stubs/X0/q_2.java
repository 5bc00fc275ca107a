// Stand-in: androidx.compose.ui.semantics.SemanticsProperties (an object whose keys R8 made static) under its obfuscated name; only the key the files use.
package X0;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class q_2 {

    // SemanticsProperties.Selected
    public static final SemanticsPropertyKey y = SemanticsProperties.INSTANCE.getSelected();

    private q_2() {
    }
}
