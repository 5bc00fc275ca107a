// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {

    private f_2() {
    }

    // composableLambda(composer, key, tracked = true, block)
    public static ComposableLambda b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
