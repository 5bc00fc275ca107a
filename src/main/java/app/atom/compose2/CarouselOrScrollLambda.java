/*
 * Re-invocation wrapper shared by two composables and chosen by $switch_field. A value of 0
 * redraws CarouselKt.Carousel with the blueprint cast to CarouselBlockViewBlueprint; any other
 * value redraws HorizontalScroll with the blueprint cast to HorizontalScrollBlockViewBlueprint.
 * Both calls get the same modifier, item width fraction and content callback, plus the stored
 * flags with bit 1 set and passed through k0.q_2.U.
 */
package app.atom.compose2;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class CarouselOrScrollLambda extends va.n_2 implements ua.n_2 {
    /**
     * Must agree with the blueprint's runtime type: pairing 0 with a horizontal-scroll blueprint,
     * or any other value with a carousel blueprint, makes the cast in invoke throw
     * ClassCastException.
     */
    public final int $switch_field;
    public final androidx.compose.ui.Modifier $modifier;
    public final BlockViewBlueprint $blueprint;
    public final float $itemWidthFraction;
    public final ua.p_2 $content;
    public final int $$changed;

    public CarouselOrScrollLambda(androidx.compose.ui.Modifier modifier, BlockViewBlueprint blueprint, float itemWidthFraction, ua.p_2 function4Action, int changed, int i2) {
        super(2);
        this.$switch_field = i2;
        this.$modifier = modifier;
        this.$blueprint = blueprint;
        this.$itemWidthFraction = itemWidthFraction;
        this.$content = function4Action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                ((Number) obj2).intValue();
                CarouselKt.Carousel_6a0pyJM(this.$modifier, (CarouselBlockViewBlueprint) this.$blueprint, this.$itemWidthFraction, this.$content, (androidx.compose.runtime.Composer) obj, k0.q_2.U(this.$$changed | 1));
                return ha.m_2.a;
            // Every value other than 0, negative ones included, takes this branch.
            default:
                ((Number) obj2).intValue();
                HorizontalScrollKt.HorizontalScroll_6a0pyJM(this.$modifier, (HorizontalScrollBlockViewBlueprint) this.$blueprint, this.$itemWidthFraction, this.$content, (androidx.compose.runtime.Composer) obj, k0.q_2.U(this.$$changed | 1));
                return ha.m_2.a;
        }
    }
}
