// Stand-in: pieces that R8 outlined from the inline Layout/ComposeNode body (androidx.compose.ui.layout.Layout) under a renamed holder.
package composeoutlines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class ComposeOutlines {

    private ComposeOutlines() {
    }

    // Updater.set(compositeKeyHash, SetCompositeKeyHash), once the caller found the hash changed
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        Qc.a_2.p(hash, composer, value, setter);
    }

    // the materialized modifier's content (given the boxed SkippableUpdater), then the group around the children
    public static void startMaterializedContent(int changed, ComposableLambda materializer, Object updater, Composer composer, int key) {
        Qc.a_2.q(changed, materializer, updater, composer, key);
    }

    // the ends after the children, in order: true ends the node, false a replaceable group
    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        Qc.a_2.t(composer, first, second, third, fourth);
    }

}
