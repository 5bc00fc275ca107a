// Stand-in: kotlin.collections.EmptyMap under its obfuscated name (a holder: S = the empty map).
package ia;

import java.util.Map;

public final class w_2 {
    public static final Map S = kotlin.collections.MapsKt.emptyMap();

    private w_2() {
    }
}
