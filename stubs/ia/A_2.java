// Stand-in: merged statics under an obfuscated name: a = androidx.compose.ui.draw.AlphaKt.alpha, f = kotlin.collections.MapsKt.mapOf(pairs).
package ia;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class A_2 {
    private A_2() {
    }

    public static Modifier a(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static Map f(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
