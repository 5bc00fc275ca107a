// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name (the real enum cannot be extended).
package coroutines;

public final class CoroutineSingletons {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
