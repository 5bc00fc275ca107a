/*
 * Holds ZERO as 0 and Center packed by B_2.f from 0.5 and 0.5, plus a formatter for packed values.
 */
package app.graphics;

import D0.B_2;

public abstract class TransformOrigin {
    public static final int ZERO;
    public static final long Center;

    static {
        ZERO = 0;
        Center = B_2.f(0.5f, 0.5f);
    }

    public static String toStringImpl(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }
}
