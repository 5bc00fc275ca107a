// Stand-in: kotlin.jvm.internal.Intrinsics under its obfuscated name (the real class cannot be extended).
package va;

// The obfuscated letters come from l_2.
public class Intrinsics extends l_2 {
    /**
     * Protected where kotlin.jvm.internal.Intrinsics has a private constructor, so this class can
     * be extended, and it inherits l_2's methods.
     */
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullExpressionValue(Object object, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, expression);
    }

    public static void checkNotNullParameter(Object object, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
