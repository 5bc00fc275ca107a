// Stand-in: merged statics under an obfuscated name: kotlin.ranges.RangesKt (coerceAtMost, coerceIn for floats).
package com.bumptech.glide;

public final class e_2 {
    private e_2() {
    }

    public static float c(float value, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }

    public static float e(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
