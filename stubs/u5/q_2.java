// Stand-in: a string-building helper that R8 outlined (append an int and a suffix, then toString) under an obfuscated name.
package u5;

public final class q_2 {
    private q_2() {
    }

    public static String f(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
