/*
 * Composed modifier that adds clipping to a space item: it remembers a bounds state, attaches a
 * callback built around that state, and then adds a drawWithContent step running SpaceItemsDrawer
 * with the clip containers, the provider and that state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.lambda.U_2;

import java.util.List;

import k0.O_2;
import androidx.compose.runtime.MutableState;
import k0.k_2;
import androidx.compose.runtime.Composer;
import k0.q_2;

import ua.o_2;

import va.n_2;

import androidx.compose.ui.Modifier;

public final class SpaceItemsModifier extends n_2 implements o_2 {
    public final List<AtomSpaceItemProvider$Item.Container> clipItems;
    public final SpaceItemProvider itemProvider;

    public SpaceItemsModifier(List<AtomSpaceItemProvider$Item.Container> clipItems, SpaceItemProvider itemProvider) {
        super(3);
        this.clipItems = clipItems;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composerHost = (Composer) obj2;
        ((Number) obj3).intValue();
        va.l_2.e(modifier, "$this$composed");
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
        Object rememberedValue = Qc.a_2.j(composer, -2064166101, -104280178);
        Object empty = k_2.a;
        if (rememberedValue == empty) {
            // Created only when the slot holds the empty sentinel, so the same state, starting at
            // Rect.Zero, survives recomposition and is shared by the callback and each drawer
            // built here.
            rememberedValue = q_2.L(androidx.compose.ui.geometry.Rect.Companion.getZero(), O_2.W);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState boundsState = (MutableState) rememberedValue;
        // The callback is remembered once in the same way, so it keeps pointing at the original
        // state rather than a new one each composition.
        Object rememberedCallback = U_2.h(composer, false, -104280121);
        if (rememberedCallback == empty) {
            rememberedCallback = new T0.O_2(boundsState, 7);
            composer.updateRememberedValue(rememberedCallback);
        }
        ua.k_2 boundsCallback = (ua.k_2) rememberedCallback;
        composer.endReplaceableGroup();
        // The drawer is rebuilt on each composition but reads the remembered state, and it is
        // chained after the callback modifier.
        Modifier clippedModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.ui.layout.a_2.e(modifier, boundsCallback),
                new SpaceItemsDrawer(this.clipItems, this.itemProvider, boundsState));
        composer.endReplaceableGroup();
        return clippedModifier;
    }
}
