// Stand-in: R8-merged androidx.compose.ui.layout top-level functions under their obfuscated name.
package Q0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

public final class c0_2 {

    private c0_2() {
    }

    // modifierMaterializerOf(modifier): a composable lambda instance
    public static ComposableLambda j(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }
}
