// Stand-in: kotlin.collections.CollectionsKt (listOf, listOfNotNull) under an obfuscated name.
package ia;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static List e(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List f(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List g(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
