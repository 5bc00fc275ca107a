// Stand-in: a string-concatenation helper that R8 outlined (message prefix followed by a value) under an obfuscated name.
package androidx.datastore.preferences.protobuf;

public final class Z_2 {
    private Z_2() {
    }

    public static String l(Object value, String prefix) {
        return new StringBuilder().append(prefix).append(value).toString();
    }
}
