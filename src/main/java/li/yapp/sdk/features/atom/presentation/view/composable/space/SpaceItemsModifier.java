package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.lambda.U_2;

import java.util.List;

import k0.O_2;
import k0.V_2;
import k0.k_2;
import k0.l_2;
import k0.q_2;

import ua.o_2;

import va.n_2;

import x0.p_2;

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
        p_2 modifier = (p_2) obj;
        l_2 composerHost = (l_2) obj2;
        ((Number) obj3).intValue();
        va.l_2.e(modifier, "$this$composed");
        k0.p_2 composer = (k0.p_2) composerHost;
        // The bounds state survives recomposition and is created only on the first pass. The
        // drawer reads it at draw time.
        Object rememberedValue = Qc.a_2.j(composer, -2064166101, -104280178);
        O_2 empty = k_2.a;
        if (rememberedValue == empty) {
            rememberedValue = q_2.L(C0.d_2.e, O_2.W);
            composer.f0(rememberedValue);
        }
        V_2 boundsState = (V_2) rememberedValue;
        Object rememberedCallback = U_2.h(composer, false, -104280121);
        if (rememberedCallback == empty) {
            // The callback is given the same boundsState the drawer reads, so layout and drawing
            // share one value.
            rememberedCallback = new T0.O_2(boundsState, 7);
            composer.f0(rememberedCallback);
        }
        ua.k_2 boundsCallback = (ua.k_2) rememberedCallback;
        // Each r(false) closes a group opened above. The opens and closes must stay balanced with
        // the keys passed to j and h.
        composer.r(false);
        p_2 clippedModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.ui.layout.a_2.e(modifier, boundsCallback),
                new SpaceItemsDrawer(this.clipItems, this.itemProvider, boundsState));
        composer.r(false);
        return clippedModifier;
    }
}
