// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under a renamed holder.
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaFactory {

    private ComposableLambdaFactory() {
    }

    // composableLambda(composer, key, tracked = true, block)
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return s0.f_2.b(composer, key, block);
    }
}
