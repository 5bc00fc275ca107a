package util;

import android.util.Log;

/**
 * Logging helper for error messages: the prefix and the message are joined and logged as an error
 * with the throwable under the given tag.
 */
public final class StringKt {
    private StringKt() {
    }

    public static void logMessage(String prefix, String message, String tag, Throwable error) {
        Log.e(tag, prefix + message, error);
    }
}
