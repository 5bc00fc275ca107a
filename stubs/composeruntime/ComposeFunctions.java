// Stand-in: Compose-runtime top-level functions (updateChangedFlags, Updater.set) under a renamed holder.
package composeruntime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctions {

    private ComposeFunctions() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // Updater.set: the body of the inline value-class member, whose mangled name Java cannot call
    public static void updateNode(Object value, Composer composer, Function2 block) {
        k0.q_2.S(value, composer, block);
    }
}
