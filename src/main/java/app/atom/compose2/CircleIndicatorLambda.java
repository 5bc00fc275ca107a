/*
 * Re-invocation wrapper that redraws CarouselKt's CircleIndicator with the captured modifier, two
 * colors, dot size, spacing, selected index and page count. The arguments go on in that order, so
 * the selected index comes before the page count, the reverse of the order in
 * CarouselIndicatorLambda. The int second argument is ignored, and the flags are rebuilt from
 * $$changed with bit 1 set.
 */
package app.atom.compose2;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CircleIndicatorLambda extends va.n_2 implements ua.n_2 {
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Both colors are held as raw long values and passed on unchanged.
     */
    public final long $activeColor;
    public final long $inactiveColor;
    public final float $dotSize;
    public final float $spacing;
    public final int $selectedIndex;
    public final int $pageCount;
    public final int $$changed;

    public CircleIndicatorLambda(androidx.compose.ui.Modifier p_2Var, long j2, long j10, float f10, float f11, int i, int i2, int i3) {
        super(2);
        this.$modifier = p_2Var;
        this.$activeColor = j2;
        this.$inactiveColor = j10;
        this.$dotSize = f10;
        this.$spacing = f11;
        this.$selectedIndex = i;
        this.$pageCount = i2;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CarouselKt._access$CircleIndicator_a9_ngHk(this.$modifier, this.$activeColor, this.$inactiveColor, this.$dotSize, this.$spacing, this.$selectedIndex, this.$pageCount, (androidx.compose.runtime.Composer) obj, k0.q_2.U(this.$$changed | 1));
        return ha.m_2.a;
    }
}
