// Stand-in: androidx.compose.ui.node.ComposeUiNode (its Companion) under its obfuscated name.
package S0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j {
    // ComposeUiNode.Companion
    public static final ComposeUiNode.Companion E = ComposeUiNode.Companion;

    private j() {
    }
}
