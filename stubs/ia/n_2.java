// Stand-in: kotlin.collections.CollectionsKt (plus, toList, getOrNull) under an obfuscated name.
package ia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static Object H(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList S(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static List e0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
