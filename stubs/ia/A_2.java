// Stand-in: androidx.compose.ui.draw.AlphaKt (alpha) under an obfuscated name.
package ia;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class A_2 {
    private A_2() {
    }

    public static Modifier a(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
