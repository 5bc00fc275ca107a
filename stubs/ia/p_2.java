// Stand-in: kotlin.collections.CollectionsKt (collectionSizeOrDefault with the default 10) under an obfuscated name.
package ia;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int n(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
