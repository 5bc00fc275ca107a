/*
 * Layout-coordinates callback that reports when a node's visibility inside a scrollable container
 * changes. Each call intersects c0_2.f of the coordinates with the container's window bounds and
 * compares the overlap against 70% of the packed size from it.m(). Only when the result differs
 * from $visibleState is $callback invoked with it, and the result is stored afterwards. Case 0
 * tests one half of the size; any other $switch_field tests both halves.
 */
package app.atom.compose2;

import Q0.c0_2;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

public final class VisibleFractionCallback extends va.n_2 implements ua.k_2 {
    public final int $switch_field;
    public final AtomScrollableContainerState $containerState;
    public final ua.k_2 $callback;
    /**
     * Holds the last reported result; because it is written after the callback, the callback still
     * sees the old value if it reads this state.
     */
    public final MutableState $visibleState;

    public VisibleFractionCallback(AtomScrollableContainerState atomScrollableContainerState, ua.k_2 function1, MutableState mutableBoolState, int i) {
        super(1);
        this.$switch_field = i;
        this.$containerState = atomScrollableContainerState;
        this.$callback = function1;
        this.$visibleState = mutableBoolState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                {
                    androidx.compose.ui.layout.LayoutCoordinates it = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                    va.l_2.e(it, "it");
                    androidx.compose.ui.geometry.Rect containerBoundsInWindow = this.$containerState.getContainerBoundsInWindow();
                    // Visible when the part inside the container covers at least 70% of the size's lower half.
                    boolean z10 = true;
                    // If it.i() is false the result is false whatever the overlap. Example: a low
                    // half of 200 needs b() of the overlap to be at least 140.
                    if (!it.i() || !(c0_2.f(it).intersect(containerBoundsInWindow).b() >= ((int) (it.m() & 4294967295L)) * 0.7d)) {
                        z10 = false;
                    }
                    MutableState mutableBoolState = this.$visibleState;
                    // An unchanged result triggers no callback, so repeated layout passes with the
                    // same outcome stay silent.
                    if (((Boolean) mutableBoolState.getValue()).booleanValue() != z10) {
                        Boolean boolValueOf = Boolean.valueOf(z10);
                        this.$callback.invoke(boolValueOf);
                        mutableBoolState.setValue(z10);
                    }
                    return ha.m_2.a;
                }
            // Taken for every $switch_field other than 0.
            default:
                {
                    androidx.compose.ui.layout.LayoutCoordinates it = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                    va.l_2.e(it, "it");
                    androidx.compose.ui.geometry.Rect containerBoundsInWindow = this.$containerState.getContainerBoundsInWindow();
                    androidx.compose.ui.geometry.Rect dVarD = c0_2.f(it).intersect(containerBoundsInWindow);
                    // Same check, but both halves of the packed size must be 70% covered.
                    boolean z10 = true;
                    // Example: a high half of 300 and a low half of 200 need an overlap at least
                    // 210 wide and 140 high; an overlap of 300 by 139 fails on height.
                    if (!it.i() || !(dVarD.getHeight() >= ((int) (it.m() & 4294967295L)) * 0.7d) || !(dVarD.getWidth() >= ((int) (it.m() >> 32)) * 0.7d)) {
                        z10 = false;
                    }
                    MutableState mutableBoolState = this.$visibleState;
                    // Same rule as case 0: the callback fires only on a change, and the state is
                    // written after it.
                    if (((Boolean) mutableBoolState.getValue()).booleanValue() != z10) {
                        Boolean boolValueOf = Boolean.valueOf(z10);
                        this.$callback.invoke(boolValueOf);
                        mutableBoolState.setValue(z10);
                    }
                    return ha.m_2.a;
                }
        }
    }
}
