// Stand-in: kotlin.ExceptionsKt.stackTraceToString under an obfuscated name.
package t6;

public final class y4_2 {
    private y4_2() {
    }

    public static String b(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }
}
