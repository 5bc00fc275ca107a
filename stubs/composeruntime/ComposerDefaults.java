// Stand-in: androidx.compose.runtime.Composer.Companion under a renamed holder.
package composeruntime;

import androidx.compose.runtime.Composer;

public final class ComposerDefaults {
    // Composer.Companion.getEmpty()
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
