/*
 * Body of an AtomContainer that draws one video player block item inside a second, nested
 * AtomContainer. Background, corner radius and elevation come from the item values of the
 * blueprint's appearance, while the margin and padding are EMPTY and the border is built from 0
 * and an EMPTY rect. The nested content is a case 3 ContentSwitchLambda holding the blueprint and
 * $state.
 */
package app.atom.compose2;

import app.atom.lambdas.ContentSwitchLambda;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Border;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class VideoPlayerBlockContainer extends va.n_2 implements ua.o_2 {
    public final VideoPlayerBlockViewBlueprint $blueprint;
    /**
     * Handed on unchanged to ContentSwitchLambda; this class never reads or writes it.
     */
    public final MutableState $state;

    public VideoPlayerBlockContainer(VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint, MutableState mutableBoolState) {
        super(3);
        this.$blueprint = videoPlayerBlockViewBlueprint;
        this.$state = mutableBoolState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((androidx.compose.foundation.layout.BoxScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return ha.m_2.a;
    }

    private void invoke(androidx.compose.foundation.layout.BoxScope AtomContainer, androidx.compose.runtime.Composer composerHost, int i) {
        // The receiver is checked through va.l_2.e before use.
        va.l_2.e(AtomContainer, "$this$AtomContainer");
        // Skipped when the masked flags equal 16 and the composer is skipping, in which case the
        // nested container is not rebuilt.
        if ((i & 81) == 16 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
            ((androidx.compose.runtime.Composer) composerHost).skipToGroupEnd();
            return;
        }
        androidx.compose.ui.Modifier mVar = x0.m_2.S;
        VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint = this.$blueprint;
        // The trailing flag values 1797126, 6 and 514 are passed exactly as given.
        AtomContainerKt.AtomContainer_FB47Q2w(mVar, null, videoPlayerBlockViewBlueprint.getAppearance().getItemBackground(), VerticalAlignment.Top, new Border(0, RectDp.Companion.getEMPTY()), RectDp.Companion.getEMPTY(), RectDp.Companion.getEMPTY(), videoPlayerBlockViewBlueprint.getAppearance().getItemCornerRadius_La96OBg(), videoPlayerBlockViewBlueprint.getAppearance().getItemElevation_La96OBg(), null, s0.f_2.b(composerHost, -110757962, new ContentSwitchLambda(3, videoPlayerBlockViewBlueprint, this.$state)), composerHost, 1797126, 6, 514);
    }
}
