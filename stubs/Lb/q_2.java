// Stand-in: kotlin.text.StringsKt (replace, repeat) under an obfuscated name.
package Lb;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    public static String m(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    public static String n(String text, char oldChar, char newChar) {
        return StringsKt.replace$default(text, oldChar, newChar, false, 4, null);
    }

    public static String o(String text, String oldValue, String newValue) {
        return StringsKt.replace$default(text, oldValue, newValue, false, 4, null);
    }
}
