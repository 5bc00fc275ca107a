/*
 * Builds shared specs once at class load, all passing 400 to S.e_2.p and differing in the second
 * argument and in a threshold of 1 by 1 for offsets and sizes. The factories create holders that
 * start at 0 with a freshly built spec.
 */
package R;

import S.T_2;
import S.j0_2;
import S.k0_2;
import S.p0_2;

import s6.Q_2;
import s6.S_2;

public abstract class SpringSpecs {

    public static final T_2 defaultSpec;
    public static final T_2 offsetSpec;
    public static final T_2 sizeSpec;

    static {
        androidx.compose.animation.core.TwoWayConverter converter = k0_2.a;
        defaultSpec = S.e_2.p(400.0F, 5, null);
        int offsetConstant = l1.i_2.c;
        Object threshold = p0_2.a;
        long offset = Q_2.a(1, 1);
        offsetSpec = S.e_2.p(400.0F, 1, new l1.i_2(offset));
        long size = S_2.a(1, 1);
        sizeSpec = S.e_2.p(400.0F, 1, l1.k_2.box(size));
    }

    public static x_2 createState$default(j0_2 defaultSpec2, int mask) {
        // Bit 1 of mask discards the given spec for a new S.e_2.p(400, 5) spec; mask 1 drops
        // defaultSpec2, mask 0 keeps it.
        S.B_2 spec = (mask & 1) != 0 ? S.e_2.p(400.0F, 5, null) : defaultSpec2;
        return new x_2(new E_2(new z_2(0.0F, spec), null, false, null, 62));
    }

    public static y_2 createDefaultState() {
        T_2 spec = S.e_2.p(400.0F, 5, null);
        return new y_2(new E_2(new z_2(0.0F, spec), null, false, null, 62));
    }
}
