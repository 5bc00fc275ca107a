/*
 * Renders one carousel content slot as a three-argument composable callback, picking one of three
 * layouts from the content value. Null content gives a fill-width placeholder sized either from
 * the spacing or from the blueprint's item width hint. An empty item list gives a second
 * placeholder passed through c_2.q. A non-empty list is wrapped in an AtomContainer styled from
 * the blueprint, and its body is a CarouselInnerContent that carries the same blueprint, content
 * and item callback.
 */
package app.atom.compose2;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class CarouselContentContainer extends va.n_2 implements ua.o_2 {
    /**
     * Only whether this is above zero picks the placeholder sizing; when it is, the value itself
     * is the size passed on.
     */
    public final float $spacing;
    public final CarouselBlockViewBlueprint $blueprint;
    public final ua.p_2 $itemContent;

    public CarouselContentContainer(float f10, CarouselBlockViewBlueprint carouselBlockViewBlueprint, ua.p_2 function4Action) {
        super(3);
        this.$spacing = f10;
        this.$blueprint = carouselBlockViewBlueprint;
        this.$itemContent = function4Action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped arguments and unboxes the third as the int of change flags before
        // delegating, so arguments of the wrong type throw ClassCastException here.
        invoke((CarouselBlockViewBlueprint.Content) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return ha.m_2.a;
    }

    private void invoke(CarouselBlockViewBlueprint.Content content, androidx.compose.runtime.Composer composerHost, int i) {
        // When the bits under mask 14 are unset, the composer is asked whether content changed,
        // and 4 or 2 is merged in so the skip test below works from a known state.
        if ((i & 14) == 0) {
            i |= ((androidx.compose.runtime.Composer) composerHost).changed(content) ? 4 : 2;
        }
        // The whole body is skipped only when the masked flags equal 18 and the composer reports
        // skipping; otherwise the chosen branch runs again.
        if ((i & 91) == 18 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
            ((androidx.compose.runtime.Composer) composerHost).skipToGroupEnd();
            return;
        }
        androidx.compose.ui.Modifier mVar = x0.m_2.S;
        CarouselBlockViewBlueprint carouselBlockViewBlueprint = this.$blueprint;
        // Each branch opens a replaceable group with its own key and closes it before leaving, so
        // the composer can tell which branch produced the slot.
        if (content == null) {
            // Placeholder sized either by the fixed spacing or by the item width hint.
            ((androidx.compose.runtime.Composer) composerHost).startReplaceableGroup(-1455589567);
            // Example: spacing 8 passes 8 to c_2.d; spacing 0 with a hint of 0.5 passes 1/0.5 = 2
            // to a_2.c, and a hint of 0 would yield float infinity.
            t6.G_2.a((androidx.compose.runtime.Composer) composerHost, androidx.compose.foundation.layout.c_2.c(mVar, 1.0f).then(Float.compare(this.$spacing, 0) > 0 ? androidx.compose.foundation.layout.c_2.d(mVar, this.$spacing) : androidx.compose.foundation.layout.a_2.c(mVar, 1.0f / carouselBlockViewBlueprint.getItemWidthFractionHint())));
            ((androidx.compose.runtime.Composer) composerHost).endReplaceableGroup();
        } else if (content.getItems().isEmpty()) {
            ((androidx.compose.runtime.Composer) composerHost).startReplaceableGroup(-1455589038);
            t6.G_2.a((androidx.compose.runtime.Composer) composerHost, androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(mVar, 1.0f)));
            ((androidx.compose.runtime.Composer) composerHost).endReplaceableGroup();
        } else {
            ((androidx.compose.runtime.Composer) composerHost).startReplaceableGroup(-1455588816);
            // Padding is RectDp EMPTY and alignment is fixed to Top, while background, border,
            // margin, corner radius and elevation all come from the blueprint.
            AtomContainerKt.AtomContainer_FB47Q2w(androidx.compose.foundation.layout.c_2.c(mVar, 1.0f), null, carouselBlockViewBlueprint.getBackground(), VerticalAlignment.Top, carouselBlockViewBlueprint.getBorder(), carouselBlockViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), carouselBlockViewBlueprint.getCornerRadius_La96OBg(), carouselBlockViewBlueprint.getElevation_La96OBg(), null, s0.f_2.b((androidx.compose.runtime.Composer) composerHost, 33072088, new CarouselInnerContent(carouselBlockViewBlueprint, content, this.$itemContent)), (androidx.compose.runtime.Composer) composerHost, 1575942, 6, 514);
            ((androidx.compose.runtime.Composer) composerHost).endReplaceableGroup();
        }
    }
}
