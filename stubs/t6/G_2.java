// Stand-in: androidx.compose.foundation.layout.SpacerKt.Spacer under an obfuscated name.
package t6;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class G_2 {
    private G_2() {
    }

    /**
     * Change flags fixed at 0; Compose compares the arguments itself.
     */
    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
