// Stand-in: androidx.compose.ui.res.StringResources_androidKt.stringResource under an obfuscated name.
package t6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class u_2 {
    private u_2() {
    }

    /**
     * Change flags fixed at 0; Compose compares the arguments itself.
     */
    public static String a(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
