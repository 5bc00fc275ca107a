// Stand-in: merged statics under an obfuscated name: kotlin.ResultKt (createFailure, throwOnFailure).
package t6;

public final class A4_2 {
    private A4_2() {
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
