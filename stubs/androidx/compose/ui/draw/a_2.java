// Stand-in: R8-merged androidx.compose.ui.draw modifier functions (DrawModifierKt) under their obfuscated name.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {

    private a_2() {
    }

    // Modifier.drawWithContent(onDraw)
    public static Modifier b(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
