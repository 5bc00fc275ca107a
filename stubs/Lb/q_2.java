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
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String o(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
