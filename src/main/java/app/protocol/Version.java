/*
 * Holds a list of version numbers, with CURRENT as 1.0.7; the constructor passes a copy of its
 * varargs array to the base class.
 */
package app.protocol;

import java.util.Arrays;

import versioning.VersionBase;

public final class Version extends VersionBase {
    public static final Version CURRENT = new Version(1, 0, 7);

    static {
        new Version();
    }

    public Version(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
