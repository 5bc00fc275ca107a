/*
 * Builds a FloatColorState inside a Compose replaceable group and remembers it, keyed on a boolean
 * flag and a float value. Both are decoded from defaultsMask, and the color state comes from a
 * separate remembered MutableState.
 */
package app.ui.theme;

import S.j0_2;

import androidx.compose.runtime.MutableState;

public abstract class AnimationDefaults {
    public static final j0_2 defaultSpec = new j0_2(15, S.A_2.b, 2);

    public static final FloatColorState rememberFloatState(float initialValue, androidx.compose.runtime.Composer host, int changedFlags, int defaultsMask) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) host;
        composer.startReplaceableGroup(1635163520);
        // Bit 1 of defaultsMask sets the flag; with mask 3 the flag is true and the value is NaN.
        boolean flag = (defaultsMask & 1) != 0;
        // When bit 2 is set the caller's initialValue is ignored and NaN is stored instead.
        float value = (defaultsMask & 2) != 0 ? Float.NaN : initialValue;
        MutableState colorState = k0.q_2.O(D0.q_2.box(D0.q_2.n), composer);
        Boolean flagKey = Boolean.valueOf(flag);
        androidx.compose.ui.unit.Dp valueKey = l1.e_2.box(value);
        composer.startReplaceableGroup(511388516);
        boolean changed = composer.changed(flagKey) | composer.changed(valueKey);
        Object remembered = composer.rememberedValue();
        // A new FloatColorState is built only when a key changed or the slot still holds k0.k_2.a;
        // otherwise the earlier instance is reused across recompositions.
        if (changed || remembered == k0.k_2.a) {
            remembered = new FloatColorState(flag, value, colorState);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        FloatColorState result = (FloatColorState) remembered;
        composer.endReplaceableGroup();
        return result;
    }
}
