/*
 * Drives AccessoryContainerLambda the way Compose calls a compiled composable lambda, with a
 * dynamic-proxy BoxScope and Composer. The fake composer answers getSkipping from a flag and logs
 * skipToGroupEnd. The content lambda logs the changed value it receives. Both append to calls, so
 * each test checks the exact order. Variants 0 and 1 run the same checks, and differ only in the
 * receiver name reported for a null scope.
 */
package app.ui.accessory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AccessoryContainerLambdaTest {

    /**
     * Every BoxScope method returns null; the lambda only needs to pass a scope along.
     */
    private static final BoxScope SCOPE = (BoxScope) Proxy.newProxyInstance(
            BoxScope.class.getClassLoader(), new Class[]{BoxScope.class}, (proxy, method, args) -> null);

    // calls made on the composer and the content, in order
    private final List<String> calls = new ArrayList<>();

    private Composer composer(boolean skipping) {
        return (Composer) Proxy.newProxyInstance(Composer.class.getClassLoader(), new Class[]{Composer.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSkipping":
                            return skipping;
                        case "skipToGroupEnd":
                            calls.add("skip");
                            return null;
                        default:
                            // Any other composer call fails the test, so on these paths the lambda
                            // may touch only these two methods.
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private final functions.Function2 content = new functions.Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            calls.add("content " + changed);
            return kotlin.Unit.INSTANCE;
        }
    };

    @Test
    public void innerAndOuterRunTheContentUnlessTheGroupCanSkip() {
        for (int variant = 0; variant <= 1; variant++) {
            AccessoryContainerLambda lambda = new AccessoryContainerLambda(variant, content);
            calls.clear();
            // Trace: 16 with a skipping composer logs "skip"; 16 without skipping runs the
            // content; 17 runs the content even though the composer could skip.
            lambda.invoke(SCOPE, composer(true), 16);
            lambda.invoke(SCOPE, composer(false), 16);
            lambda.invoke(SCOPE, composer(true), 17);
            // In each case the content receives 0 as its changed argument.
            assertEquals(List.of("skip", "content 0", "content 0"), calls);
        }
    }

    @Test
    public void aMissingScopeIsReportedUnderTheContainerName() {
        // A null scope throws a NullPointerException whose message names the lambda's receiver
        // parameter.
        NullPointerException inner = assertThrows(NullPointerException.class,
                () -> new AccessoryContainerLambda(0, content).invoke(null, composer(false), 0));
        assertTrue(inner.getMessage(), inner.getMessage().contains("$this$InnerAccessoryContainer"));
        NullPointerException outer = assertThrows(NullPointerException.class,
                () -> new AccessoryContainerLambda(1, content).invoke(null, composer(false), 0));
        assertTrue(outer.getMessage(), outer.getMessage().contains("$this$OuterAccessoryContainer"));
    }
}
