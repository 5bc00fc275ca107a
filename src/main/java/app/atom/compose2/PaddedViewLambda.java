/*
 * Four-argument item wrapper that forwards each blueprint to $itemContent with a changed modifier.
 * The start and end values are Dp converted through getComposeDp. They go into a_2.n in its second
 * and fourth float positions, with zeros in the others and 5 as the last argument.
 */
package app.atom.compose2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class PaddedViewLambda extends va.n_2 implements ua.p_2 {
    public final ua.p_2 $itemContent;
    public final float $startPadding;
    public final float $endPadding;

    public PaddedViewLambda(ua.p_2 function4Action, float startPadding, float endPadding) {
        super(4);
        this.$itemContent = function4Action;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ViewBlueprint) obj, (androidx.compose.ui.Modifier) obj2, (androidx.compose.runtime.Composer) obj3, ((Number) obj4).intValue());
        return ha.m_2.a;
    }

    private void invoke(ViewBlueprint blueprint, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composerHost, int i) {
        va.l_2.e(blueprint, "blueprint");
        va.l_2.e(modifier, "modifier");
        // Each argument has its own flag field: mask 14 holds the blueprint's state, with 4 for
        // changed and 2 for unchanged.
        if ((i & 14) == 0) {
            i |= ((androidx.compose.runtime.Composer) composerHost).changed(blueprint) ? 4 : 2;
        }
        // Mask 112 holds the modifier's state, with 32 for changed and 16 for unchanged.
        if ((i & 112) == 0) {
            i |= ((androidx.compose.runtime.Composer) composerHost).changed(modifier) ? 32 : 16;
        }
        // Skips only when the bits under mask 731 equal 146, which needs both arguments known
        // unchanged, and the composer is skipping.
        if ((i & 731) == 146 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
            ((androidx.compose.runtime.Composer) composerHost).skipToGroupEnd();
            return;
        }
        // Only the blueprint's bits (i & 14) are forwarded, because the modifier passed on is a
        // new value built here rather than the one the flags describe.
        this.$itemContent.invoke(blueprint, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, Dp.getComposeDp_D9Ej5fM(this.$startPadding), 0.0f, Dp.getComposeDp_D9Ej5fM(this.$endPadding), 5), composerHost, Integer.valueOf(i & 14));
    }
}
