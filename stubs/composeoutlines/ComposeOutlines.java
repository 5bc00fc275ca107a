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
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }


    // the materialized modifier's content (given the boxed SkippableUpdater), then the group around the children
    public static void startMaterializedContent(int changed, ComposableLambda materializer, Object updater, Composer composer, int key) {
        Object boxed = updater instanceof composeruntime.SkippableUpdater ? ((composeruntime.SkippableUpdater) updater).box()
                : updater instanceof k0.v0_2 ? ((k0.v0_2) updater).b() : updater;
        materializer.invoke(boxed, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }


    // the ends after the children, in order: true ends the node, false a replaceable group
    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean node : new boolean[] {first, second, third, fourth}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

}
