package app.lambda;

/**
 * Builds log messages: a prefix followed by a number.
 */
public final class Messages {
    private Messages() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
