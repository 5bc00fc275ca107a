// Stand-in: R8-merged androidx.compose.ui.graphics modifier functions (GraphicsLayerModifierKt) under their obfuscated name.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {

    private a_2() {
    }

    // Modifier.graphicsLayer(block)
    public static Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
