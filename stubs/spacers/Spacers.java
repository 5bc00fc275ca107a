// Stand-in: androidx.compose.foundation.layout.SpacerKt under a renamed holder.
package spacers;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {

    private Spacers() {
    }

    // Spacer(modifier)
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
