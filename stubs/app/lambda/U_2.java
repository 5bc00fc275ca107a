// Stand-in: hashCode and string-building helpers that R8 outlined (data-class hash step, StringBuilder appends) under an obfuscated name.
package app.lambda;

public final class U_2 {
    private U_2() {
    }

    // one data-class hashCode step: (result + value.hashCode()) * multiplier
    public static int e(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static String o(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static StringBuilder r(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
