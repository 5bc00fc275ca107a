// Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt under its obfuscated name.
package X0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {

    private k_2() {
    }

    // Modifier.semantics(mergeDescendants, properties)
    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
