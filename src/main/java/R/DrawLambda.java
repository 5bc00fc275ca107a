/*
 * Holds two one-argument callbacks chosen by selector, each using the captured target, two packed
 * longs and a detail object. Selector 0 places the target at origin plus span with the detail as
 * layer block, and any other selector draws the target with origin, span and the detail as style.
 */
package R;

import D0.J_2;

import Q0.T_2;
import Q0.U_2;

import S0.G_2;

public final class DrawLambda extends va.n_2 implements ua.k_2 {

    public final int selector;
    public final Object target;
    public final long origin;
    public final long span;
    public final Object detail;

    public DrawLambda(Object target, long origin, long span, Object detail, int selector) {
        super(1);
        this.selector = selector;
        this.target = target;
        this.origin = origin;
        this.span = span;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = ha.m_2.a;
        Object target = this.target;
        Object detail = this.detail;
        switch (this.selector) {
            case 0: {
                T_2 placementScope = (T_2) obj;
                int offsetConstant = l1.i_2.c;
                long origin = this.origin;
                long span = this.span;
                DispatchLambda layerBlock = (DispatchLambda) detail;
                U_2 placeable = (U_2) target;
                placementScope.getClass();
                // origin and span each pack x in the high 32 bits and y in the low 32 bits and are
                // added per axis; origin (10, 20) plus span (5, -3) places at (15, 17).
                T_2.i(placeable, (int) (origin >> 32) + (int) (span >> 32),
                        (int) (origin & 0xffffffffL) + (int) (span & 0xffffffffL), 0.0F, layerBlock);
                return unit;
            }
            default: {
                G_2 drawScope = (G_2) obj;
                // b runs on the scope before drawing; 0.0F and 104 are fixed arguments to N.
                drawScope.b();
                F0.e_2 style = (F0.e_2) detail;
                F0.d_2.N(drawScope, (J_2) target, this.origin, this.span, 0.0F, style, 104);
                return unit;
            }
        }
    }
}
