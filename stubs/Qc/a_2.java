// Stand-in: helpers that R8 outlined from inlined Compose runtime/layout code (Layout, remember, Updater.set) and a StringBuilder start, under an obfuscated name.
package Qc;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    // startReplaceableGroup twice, then rememberedValue (the start of remember { } inside a keyed group).
    public static Object j(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    public static StringBuilder o(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    // Updater.set of the composite key hash: remember it, then apply the setter.
    public static void p(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }

    // Invokes the materialized modifier content with the (boxed) SkippableUpdater, then opens the content group.
    public static void q(int changed, Function3 content, Object skippableUpdater, Composer composer, int key) {
        Object updater = skippableUpdater instanceof composeruntime.SkippableUpdater ? ((composeruntime.SkippableUpdater) skippableUpdater).box()
                : skippableUpdater instanceof k0.v0_2 ? ((k0.v0_2) skippableUpdater).b() : skippableUpdater;
        content.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    // Four group ends; each flag set closes a node instead of a replaceable group.
    public static void t(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
