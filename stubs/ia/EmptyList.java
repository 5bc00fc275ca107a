// Stand-in: kotlin.collections.EmptyList under a renamed name (a holder: INSTANCE = the empty list).
package ia;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
