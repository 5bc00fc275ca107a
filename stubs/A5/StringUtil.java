// Stand-in: a null-default string helper (what its name and its caller's comment say) under a renamed package.
package A5;

public final class StringUtil {
    private StringUtil() {
    }

    public static String defaultIfNull(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }
}
