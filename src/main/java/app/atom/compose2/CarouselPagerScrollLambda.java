/*
 * Size callback for the carousel pager: each reported packed value updates the page index state
 * and replaces the PagerScroller in $scrollerState. The low 32 bits go to the index state through
 * CarouselKt. The high 32 bits, as i, scale both the item width fraction and the page spacing
 * fraction, and the blueprint's transition duration is multiplied by 1000 and truncated to an int.
 */
package app.atom.compose2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class CarouselPagerScrollLambda extends va.n_2 implements ua.k_2 {
    public final b0.z_2 $pagerState;
    public final CarouselBlockViewBlueprint.Content $content;
    public final float $pageSpacingFraction;
    public final CarouselBlockViewBlueprint $blueprint;
    public final MutableIntState $pageIndexState;
    public final MutableState $scrollerState;

    public CarouselPagerScrollLambda(b0.z_2 z_2Var, CarouselBlockViewBlueprint.Content content, float f10, CarouselBlockViewBlueprint carouselBlockViewBlueprint, MutableIntState mutableIntState, MutableState mutableBoolState) {
        super(1);
        this.$pagerState = z_2Var;
        this.$content = content;
        this.$pageSpacingFraction = f10;
        this.$blueprint = carouselBlockViewBlueprint;
        this.$pageIndexState = mutableIntState;
        this.$scrollerState = mutableBoolState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The packed size holds one dimension in the high and one in the low 32 bits.
        long j2 = l1.k_2.a(obj);
        // The index is stored before the scroller is rebuilt, so both updates come from the same
        // packed value.
        CarouselKt._access$InnerCarousel$lambda$24$lambda$17(this.$pageIndexState, (int) (j2 & 4294967295L));
        // Uses an arithmetic shift, so a high half with its sign bit set stays negative.
        int i = (int) (j2 >> 32);
        // Example: i = 1080, item width fraction 0.8 and spacing fraction 0.05 give 864 and 54,
        // and a transition duration of 0.3 gives 300.
        CarouselKt._access$InnerCarousel$lambda$5(this.$scrollerState, new PagerScroller(this.$pagerState, this.$content.getItemWidthFraction() * ((float) i), i * this.$pageSpacingFraction, (int) (1000 * this.$blueprint.getAnimationSettings().getTransitionDuration())));
        return ha.m_2.a;
    }
}
