/*
 * Measures the child with the incoming constraints and reports a layout of exactly the child's
 * measured width and height. Placement is left to a k_2 callback with case 0, which places the
 * child at the origin and reads this modifier's block only when placement runs.
 */
package app.graphics;

import Q0.U_2;

public final class BlockGraphicsLayerModifier extends x0.o_2 implements S0.y_2 {
    public ua.k_2 block;

    @Override
    public final boolean t0() {
        return false;
    }

    @Override
    public final Q0.L_2 b(Q0.M_2 measureScope, Q0.J_2 measurable, long constraints) {
        U_2 placeable = measurable.x(constraints);
        int width = placeable.S;
        int height = placeable.T;
        k_2 layoutBlock = new k_2(0, placeable, this);
        return measureScope.p0(width, height, ia.w_2.S, layoutBlock);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
