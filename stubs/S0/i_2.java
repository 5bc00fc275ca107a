// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under its obfuscated name.
package S0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    // Constructor
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    // SetModifier
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    // SetResolvedCompositionLocals
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // SetMeasurePolicy
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    // SetCompositeKeyHash
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private i_2() {
    }
}
