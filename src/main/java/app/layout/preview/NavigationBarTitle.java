/*
 * Renders a navigation bar title slot from a Triple of a logo flag, a title flag and the title
 * text, using design settings captured at construction for the logo image and the alignment.
 * Unless the Composer reports that it is skipping, it emits one layout node through the Composer's
 * insert-or-reuse protocol and places either a TitleLogo or a TitleText inside it. Group starts
 * and ends and node setup follow a fixed order, so they must stay balanced and in the same
 * sequence on every run.
 */
package app.layout.preview;

import androidx.compose.ui.layout.MeasurePolicy;
import Q0.c0_2;

import X.r_2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import k0.q_2;
import k0.v0_2;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

import kotlin.Triple;
import ha.Unit;

import ua.Function3;

import va.Intrinsics;
import va.Lambda;

public final class NavigationBarTitle extends Lambda implements Function3 {
    /**
     * Read on every invoke that is not skipped, for the logo URI and for the title alignment.
     */
    public final ApplicationDesignSettings settings;

    public NavigationBarTitle(ApplicationDesignSettings settings) {
        super(3);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Triple destructuring = (Triple) obj;
        Composer host = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(destructuring, "$name$for$destructuring$parameter$0$");

        Composer skippingComposer;
        // For example, 2 & 11 = 2 allows skipping when the Composer is skipping, while 4 & 11 = 0
        // always forces a full run.
        if ((intValue & 11) == 2 && (skippingComposer = (Composer) host).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // Unboxing throws NullPointerException if the Triple holds null in either of the two
            // flag slots.
            boolean useLogo = (Boolean) destructuring.getFirst();
            boolean useTitle = (Boolean) destructuring.getSecond();
            String title = (String) destructuring.getThird();
            androidx.compose.ui.Modifier modifierCompanion = x0.m_2.S;
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            androidx.compose.ui.BiasAlignment alignment = x0.a_2.W;
            Composer composerImpl = (Composer) host;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = r_2.c(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before startReusableNode and are then
            // applied to the node that follows.
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            S0.j.E.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = S0.i_2.b;
            androidx.compose.runtime.internal.ComposableLambda boxContent = c0_2.j(fillElement);
            composerImpl.startReusableNode();
            // createNode builds a node from nodeFactory only on first insertion; on recomposition
            // useNode reuses the existing node instead of creating another.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q_2.S(boxPolicy, composerImpl, S0.i_2.e);
            q_2.S(boxLocals, composerImpl, S0.i_2.d);
            kotlin.jvm.functions.Function2 keyHashSetter = S0.i_2.f;
            // The key hash call runs when the node is being inserted, or when the remembered value
            // fails the Intrinsics.a check against boxKeyHash; otherwise it is skipped.
            if (composerImpl.getInserting() || !Intrinsics.a(composerImpl.rememberedValue(), boxKeyHash)) {
                Qc.a_2.p(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter);
            }
            Qc.a_2.q(0, boxContent, new v0_2(composerImpl), composerImpl, 2058660585);
            // Only useLogo true with useTitle false draws the logo; the other three combinations,
            // including both true and both false, draw the title text.
            if (useLogo && !useTitle) {

                // Each branch opens its own replaceable group with a distinct key, so the Composer
                // treats a switch between logo and text as one group replacing another.
                composerImpl.startReplaceableGroup(1483874476);
                // The logo URI and its alignment come from the captured settings, not from the
                // Triple.
                NavigationBarKt.TitleLogo(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), this.settings.getNavigationBar().getLogoImageUri(), this.settings.getNavigationBar().getTitleLogoAlignment(), composerImpl, 70);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(1483874792);

                // Only the Triple's third element supplies the text; the alignment still comes
                // from settings and is shared with the logo branch.
                NavigationBarKt.TitleText(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), title, this.settings.getNavigationBar().getTitleLogoAlignment(), composerImpl, 6);
                composerImpl.endReplaceableGroup();
            }
            Qc.a_2.t(composerImpl, false, true, false, false);
        }
        return Unit.a;
    }
}
