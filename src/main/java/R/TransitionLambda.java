/*
 * Answers two per-state questions for an enter/exit transition: selector 0 picks the animation
 * spec for the current state change, and any other selector maps a state to a float. Both read the
 * z_2 data of enterTransition when entering and of exitTransition when exiting, falling back to
 * SpringSpecs.defaultSpec or 1 when the data or its spec is null.
 */
package R;

import S.c0_2;

public final class TransitionLambda extends va.n_2 implements ua.k_2 {

    public final int selector;
    public final x_2 enterTransition;
    public final y_2 exitTransition;

    public TransitionLambda(x_2 enterTransition, y_2 exitTransition, int selector) {
        super(1);
        this.selector = selector;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }

    @Override
    public final Object invoke(Object obj) {
        S.B_2 animationSpec;
        switch (this.selector) {
            case 0:
                c0_2 transitionScope = (c0_2) obj;
                o_2 enterExitState = o_2.PreEnter;
                o_2 enterExitState2 = o_2.Visible;
                // PreEnter to Visible uses the enter data's spec and Visible to PostExit the exit
                // data's; any other change, and missing data or spec, fall back to defaultSpec.
                if (transitionScope.a(enterExitState, enterExitState2)) {
                    z_2 data = this.enterTransition.a.a;
                    if (data != null) {
                        animationSpec = data.b;
                        if (animationSpec != null) return animationSpec;
                    }
                    animationSpec = SpringSpecs.defaultSpec;
                } else if (transitionScope.a(enterExitState2, o_2.PostExit)) {
                    z_2 data2 = this.exitTransition.a.a;
                    if (data2 != null) {
                        animationSpec = data2.b;
                        if (animationSpec != null) return animationSpec;
                    }
                    animationSpec = SpringSpecs.defaultSpec;
                } else {
                    animationSpec = SpringSpecs.defaultSpec;
                }
                return animationSpec;
            default:
                // Ordinal 0 gives the enter data's a, 1 always gives 1, and 2 gives the exit
                // data's a; missing data gives 1, and any other ordinal throws A6.c_2.
                int ordinal = ((o_2) obj).ordinal();
                if (ordinal == 0) {
                    z_2 data3 = this.enterTransition.a.a;
                    if (data3 != null) {
                        return Float.valueOf(data3.a);
                    }
                    return Float.valueOf(1.0f);
                } else if (ordinal == 1) {
                    return Float.valueOf(1.0f);
                } else if (ordinal == 2) {
                    z_2 data5 = this.exitTransition.a.a;
                    if (data5 != null) {
                        return Float.valueOf(data5.a);
                    }
                    return Float.valueOf(1.0f);
                } else {
                    throw new A6.c_2(17);
                }
        }
    }
}
