// Stand-in: androidx.compose.ui.layout.LayoutKt under a renamed holder.
package composelayout;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class Layouts {

    private Layouts() {
    }

    // modifierMaterializerOf(modifier): a composable lambda instance
    public static ComposableLambda materializerOf(Modifier modifier) {
        return Q0.c0_2.j(modifier);
    }
}
