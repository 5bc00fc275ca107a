/*
 * Body of the AtomContainer built by CarouselContentContainer. It receives the container's
 * BoxScope and renders CarouselKt's InnerCarousel from the captured blueprint, content and item
 * callback. Skipping depends only on the flags passed in, because the captured values are never
 * compared here.
 */
package app.atom.compose2;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselInnerContent extends va.n_2 implements ua.o_2 {
    public final CarouselBlockViewBlueprint $blueprint;
    public final CarouselBlockViewBlueprint.Content $content;
    public final ua.p_2 $innerContent;

    public CarouselInnerContent(CarouselBlockViewBlueprint carouselBlockViewBlueprint, CarouselBlockViewBlueprint.Content content, ua.p_2 function4Action) {
        super(3);
        this.$blueprint = carouselBlockViewBlueprint;
        this.$content = content;
        this.$innerContent = function4Action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((androidx.compose.foundation.layout.BoxScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return ha.m_2.a;
    }

    private void invoke(androidx.compose.foundation.layout.BoxScope AtomContainer, androidx.compose.runtime.Composer composerHost, int i) {
        // The receiver is checked through va.l_2.e before anything else runs.
        va.l_2.e(AtomContainer, "$this$AtomContainer");
        // Rendering is skipped when the masked flags equal 16 and the composer allows skipping;
        // otherwise InnerCarousel is called with 0 as its own flags.
        if ((i & 81) == 16 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
            ((androidx.compose.runtime.Composer) composerHost).skipToGroupEnd();
        } else {
            CarouselKt._access$InnerCarousel(this.$blueprint, this.$content, this.$innerContent, composerHost, 0);
        }
    }
}
