// Stand-in: androidx.compose.runtime.Composer.Companion under its obfuscated name.
package k0;

import androidx.compose.runtime.Composer;

public final class k_2 {

    // Composer.Companion.getEmpty()
    public static final Object a = Composer.Companion.getEmpty();

    private k_2() {
    }
}
