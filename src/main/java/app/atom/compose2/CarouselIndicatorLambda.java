/*
 * Re-invocation wrapper that redraws CarouselKt.Indicator with the modifier, indicator style, page
 * count and selected index it captured. The int second argument is read and discarded. The
 * Composer comes from the first argument, and the stored $$changed value, with bit 1 set, goes
 * through k0.q_2.U before it is passed on.
 */
package app.atom.compose2;

import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselIndicatorLambda extends va.n_2 implements ua.n_2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final CarouselBlockAppearance.Indicator $indicator;
    public final int $pageCount;
    public final int $selectedIndex;
    public final int $$changed;

    public CarouselIndicatorLambda(androidx.compose.ui.Modifier p_2Var, CarouselBlockAppearance.Indicator indicator, int pageCount, int selectedIndex, int changed) {
        super(2);
        this.$modifier = p_2Var;
        this.$indicator = indicator;
        this.$pageCount = pageCount;
        this.$selectedIndex = selectedIndex;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CarouselKt.Indicator(this.$modifier, this.$indicator, this.$pageCount, this.$selectedIndex, (androidx.compose.runtime.Composer) obj, k0.q_2.U(this.$$changed | 1));
        return ha.m_2.a;
    }
}
