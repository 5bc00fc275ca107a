/*
 * Runs as AnimatedVisibility content and builds one layout node that takes the size of an
 * enclosing Box. The node's background color is derived from a base color with a 0.32 factor.
 * Inside it, the node shows the localized video loading error text in bold, then a control that
 * receives onRetry, with its inner content from the shared AtomVideo singleton lambdas. onRetry is
 * the only captured state, and nothing here calls it directly.
 */
package app.atom.content2;

import D0.B_2;

import Q0.c0_2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.lambda.H0_2;
import app.lambda.g2_2;

import androidx.compose.runtime.CompositionLocalMap;
import k0.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.presentation.view.composable.element.ComposableSingletons$AtomVideoKt;

import s6.T_2;

import t6.u_2;

// Dimmed overlay with the video loading error text and a retry button
public final class VideoLoadingErrorContent extends Lambda implements Function3 {
    /**
     * Handed to the retry control; it runs only when that control triggers it.
     */
    public final Function0 onRetry;

    public VideoLoadingErrorContent(Function0 function0) {
        super(3);
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // The scope must be non-null, but the layout does not use it. matchParentSize comes from
        // BoxScopeInstance, so it only takes effect when the parent is a Box.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Modifier.Companion companion = Modifier.Companion;
        Modifier boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(companion), D0.q_2.b(D0.q_2.c, 0.32f), B_2.a);
        androidx.compose.ui.BiasAlignment alignment = x0.a_2.W;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = X.r_2.c(alignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        S0.j.E.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = S0.i_2.b;
        androidx.compose.runtime.internal.ComposableLambda content = c0_2.j(boxModifier);
        composerImpl.startReusableNode();
        // On first composition a fresh node is made; after that the existing node is reused and
        // updated in place.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        k0.q_2.S(measurePolicy, composerImpl, S0.i_2.e);
        k0.q_2.S(localMap, composerImpl, S0.i_2.d);
        kotlin.jvm.functions.Function2 keyHashSetter = S0.i_2.f;
        // The compound key hash is written on insert, or when it no longer matches the remembered
        // value, not on every pass.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            Qc.a_2.p(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter);
        }
        Qc.a_2.q(0, content, new v0_2(composerImpl), composerImpl, 2058660585);
        Modifier textModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 0.0f, 0.0f, 40, 7);
        // The text is resolved through the composer on each composition with bold weight. The
        // remaining style arguments keep their defaults.
        g2_2.b(u_2.a(composerImpl, R.string.atom_message_video_loading_error), textModifier, D0.q_2.g, T_2.c(10), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200112, 0, 131024);
        // The control's content is the shared singleton lambda, so its inner content is the same
        // for every instance of this overlay.
        H0_2.a(this.onRetry, null, false, null, ComposableSingletons$AtomVideoKt.INSTANCE.getLambda_2$ValvaniaSDK_release(), composerImpl, 24576, 14);
        Qc.a_2.t(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}
