package app.ui.theme;

import S.j0_2;

import k0.V_2;

/**
 * Defaults for animation state held in composition.
 */
public abstract class AnimationDefaults {
    public static final j0_2 defaultSpec = new j0_2(15, S.A_2.b, 2);

    /**
     * Bit 1 of defaultsMask sets flag to true. Bit 2 replaces initialValue with NaN. For example,
     * a mask of 3 gives flag true and value NaN.
     */
    public static final FloatColorState rememberFloatState(float initialValue, k0.l_2 host, int changedFlags, int defaultsMask) {
        k0.p_2 composer = (k0.p_2) host;
        composer.T(1635163520);
        boolean flag = (defaultsMask & 1) != 0;
        float value = (defaultsMask & 2) != 0 ? Float.NaN : initialValue;
        V_2 colorState = k0.q_2.O(new D0.q_2(D0.q_2.n), composer);
        Boolean flagKey = Boolean.valueOf(flag);
        l1.e_2 valueKey = new l1.e_2(value);
        composer.T(511388516);
        boolean changed = composer.f(flagKey) | composer.f(valueKey);
        Object remembered = composer.I();
        // A new state is built when flag or value changes, or when nothing has been remembered
        // yet. Otherwise the stored instance is returned.
        if (changed || remembered == k0.k_2.a) {
            remembered = new FloatColorState(flag, value, colorState);
            composer.f0(remembered);
        }
        // Two r(false) calls close the two groups opened with T(...).
        composer.r(false);
        FloatColorState result = (FloatColorState) remembered;
        composer.r(false);
        return result;
    }
}
