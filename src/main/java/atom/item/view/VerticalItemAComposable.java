/*
 * Draws a vertical item's parts, chosen by variant: variant 0 draws the blueprint's image with its
 * margin, and any other variant draws the blueprint's single text padded by the text margin. Each
 * body skips when the flags and the composer allow it. Otherwise it emits one element straight
 * onto the supplied composer without building a layout node.
 */
package atom.item.view;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class VerticalItemAComposable extends va.n_2 implements ua.n_2 {

    // Selects which body invoke runs: 0 draws the image, anything else the text
    public final int variant;
    public final VerticalItemAViewBlueprint blueprint;

    public VerticalItemAComposable(VerticalItemAViewBlueprint verticalItemAViewBlueprint, int variant) {
        // The 2 passed up matches invoke's composer and flags arguments.
        super(2);
        this.variant = variant;
        this.blueprint = verticalItemAViewBlueprint;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {

        switch (this.variant) {

            case 0: {
                androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                // Skipping needs both flags & 11 == 2 and a skipping composer. Flags 2 may skip,
                // while flags 6 gives 6 & 11 = 2 as well and may also skip.
                if ((flags & 11) == 2 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                    composer.skipToGroupEnd();
                } else {
                    // The image takes its URI, appearance and margin from the blueprint; the
                    // remaining arguments are fixed.
                    AtomImageKt.AtomImage(androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f), this.blueprint.getImageUri(), this.blueprint.getImageAppearance(), this.blueprint.getImageViewMargin(), false, null, composerHost, 70, 48);
                }
                return ha.m_2.a;
            }
            // Any nonzero variant comes here.
            default: {
                androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                if ((flags & 11) == 2 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                    composer.skipToGroupEnd();
                } else {
                    // A single text: the base modifier padded by getTextViewMargin, plus the
                    // blueprint's appearance and string.
                    AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f), this.blueprint.getTextViewMargin()), this.blueprint.getTextAppearance(), this.blueprint.getText(), composerHost, 0, 0);
                }
                return ha.m_2.a;
            }
        }
    }
}
