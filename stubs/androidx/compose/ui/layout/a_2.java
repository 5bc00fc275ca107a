// Stand-in: R8-merged androidx.compose.ui.layout modifier functions under their obfuscated name.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {

    private a_2() {
    }

    // Modifier.onGloballyPositioned(onGloballyPositioned)
    public static Modifier e(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
