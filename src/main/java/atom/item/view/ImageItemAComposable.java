/*
 * Draws an image item as two nested layers chosen by variant. The default variant places the
 * blueprint's image accessories in InnerAccessoryContainer. It hands that container, as content, a
 * new instance of this class with variant 0, which then draws the blueprint's image. Each invoke
 * receives a BoxScope receiver, a Composer and int flags.
 */
package atom.item.view;

import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class ImageItemAComposable extends va.n_2 implements ua.o_2 {

    // Selects which body invoke runs: 0 draws the image inside the accessory container, anything else the container
    public final int variant;
    public final ImageItemAViewBlueprint blueprint;

    public ImageItemAComposable(ImageItemAViewBlueprint imageItemAViewBlueprint, int variant) {
        // The 3 passed up matches the scope, composer and flags that invoke takes.
        super(3);
        this.variant = variant;
        this.blueprint = imageItemAViewBlueprint;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {

        switch (this.variant) {

            case 0: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeObject;
                androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                va.l_2.e(scope, "$this$InnerAccessoryContainer");
                // The skip rule differs from the two-argument composables: the early return
                // happens only when flags & 81 equals 16 and the composer is skipping. Flags 16
                // may skip; flags 17 gives 17 & 81 = 17 and draws.
                if ((flags & 81) == 16) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return ha.m_2.a;
                    }
                }
                // Unlike the item composables that pass an image margin, this call passes null in
                // that slot and true for the next flag.
                AtomImageKt.AtomImage(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f)), this.blueprint.getImageUri(), this.blueprint.getImageAppearance(), null, true, null, composerHost, 24646, 40);
                return ha.m_2.a;
            }
            default: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeObject;
                androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                va.l_2.e(scope, "$this$AtomContainer");
                if ((flags & 81) == 16) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return ha.m_2.a;
                    }
                }
                ImageItemAViewBlueprint imageItemAViewBlueprint = this.blueprint;
                // The content is built from a fresh variant-0 instance that shares this blueprint,
                // so the container layer and the image layer always read the same blueprint.
                InnerAccessoryContainerKt.InnerAccessoryContainer(imageItemAViewBlueprint.getImageAccessories(), s0.f_2.b(composerHost, 354977127, new ImageItemAComposable(imageItemAViewBlueprint, 0)), composerHost, 56);
                return ha.m_2.a;
            }
        }
    }
}
