// Stand-in: Compose-runtime top-level functions (updateChangedFlags) under a renamed holder.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRuntime {

    private ComposeRuntime() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
