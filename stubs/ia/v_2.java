// Stand-in: kotlin.collections.EmptyList under its obfuscated name (a holder: S = the empty list).
package ia;

import java.util.List;

public final class v_2 {
    public static final List S = kotlin.collections.CollectionsKt.emptyList();

    private v_2() {
    }
}
