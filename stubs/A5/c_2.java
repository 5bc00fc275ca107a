// Stand-in: string-concatenation helpers that R8 outlined (StringBuilder appends) under an obfuscated name.
package A5;

public final class c_2 {
    private c_2() {
    }

    public static String i(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String l(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }
}
