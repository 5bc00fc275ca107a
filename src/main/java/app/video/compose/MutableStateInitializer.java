/*
 * Zero-argument lambda whose result depends on mode. Mode 0 returns q_2.L applied to Boolean.FALSE
 * and O_2.W, and any other mode applies it to null instead. The two constants cover both modes, so
 * callers can share them rather than allocate.
 */
package app.video.compose;

import k0.O_2;
import k0.q_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MutableStateInitializer extends Lambda implements Function0 {

    public static final MutableStateInitializer FALSE_STATE = new MutableStateInitializer(0, 0);

    public static final MutableStateInitializer NULL_STATE = new MutableStateInitializer(0, 1);

    public final int mode;

    /**
     * Both constants pass arity 0, which matches Function0.
     */
    public MutableStateInitializer(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return q_2.L(Boolean.FALSE, O_2.W);
            // Catches mode 1 and any other value.
            default:
                return q_2.L(null, O_2.W);
        }
    }
}
