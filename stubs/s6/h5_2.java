// Stand-in: merged statics under an obfuscated name: androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned and androidx.compose.ui.ComposedModifierKt.materializeModifier.
package s6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function1;

public final class h5_2 {
    private h5_2() {
    }

    public static Modifier d(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }

    public static Modifier f(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
